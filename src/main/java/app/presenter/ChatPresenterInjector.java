/*
 * Sets the upload client on a ChatPresenter before any file upload runs.
 */
package app.presenter;

import co.dorrevia.core.data.remote.UploadOkHttpClient;

public final class ChatPresenterInjector {
   
   public static void injectUploadClient(ChatPresenter instance, UploadOkHttpClient value) {
      instance.uploadClient = value;
   }
   
}
