/*
 * Assigns the upload client field of an IdentityVideoUploadPresenter from outside the class.
 */
package co.dorrevia.core.ui.common;

import co.dorrevia.core.data.remote.UploadOkHttpClient;

public final class IdentityVideoUploadPresenterMembersInjector {
  public static void injectUploadClient(IdentityVideoUploadPresenter instance,
      UploadOkHttpClient uploadClient) {
    instance.uploadClient = uploadClient;
  }
}
