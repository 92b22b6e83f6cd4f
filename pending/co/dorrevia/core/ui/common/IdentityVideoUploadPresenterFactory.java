package co.dorrevia.core.ui.common;

import app.model.LogListManager;

import rt.a_2;

public final class IdentityVideoUploadPresenterFactory implements a_2 {
  /**
   * Leaves uploadClient unset; the members injector fills it in separately.
   */
  public static IdentityVideoUploadPresenter newInstance(LogListManager view) {
    return new IdentityVideoUploadPresenter(view);
  }
}
