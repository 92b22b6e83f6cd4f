/*
 * Builds an IdentityVideoUploadPresenter for a given view.
 */
package co.dorrevia.core.ui.common;

import app.model.LogListManager;


public final class IdentityVideoUploadPresenterFactory {
  public static IdentityVideoUploadPresenter newInstance(LogListManager view) {
    return new IdentityVideoUploadPresenter(view);
  }
}
