/*
 * Static setters that assign an event tracker, an upload client and a sync work scheduler directly
 * to fields of an IdentityDocumentUploader, so those fields must be reachable from this package;
 * each call simply overwrites the field.
 */
package co.dorrevia.core.ui.verify_identity;

import co.dorrevia.core.data.remote.UploadOkHttpClient;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.SyncWorkScheduler;

public final class VerifyIdentityPresenterInjector {
  public static void setEventTracker(IdentityDocumentUploader instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void setUploadClient(IdentityDocumentUploader instance,
      UploadOkHttpClient uploadClient) {
    instance.uploadClient = uploadClient;
  }

  public static void setAccountUpdater(IdentityDocumentUploader instance,
      SyncWorkScheduler accountUpdater) {
    instance.accountUpdater = accountUpdater;
  }
}
