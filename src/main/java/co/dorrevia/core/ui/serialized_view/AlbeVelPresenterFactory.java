/*
 * Builds an AlbeVelPresenter from its five collaborators. It passes them straight to the
 * package-private constructor, in a different argument order from its own parameters.
 */
package co.dorrevia.core.ui.serialized_view;

import app.model.LogListManager;
import app.account.AccountStore;
import co.dorrevia.core.util.SyncController;
import co.dorrevia.core.util.SyncWorkScheduler;
import logging.ExceptionLogger;

public final class AlbeVelPresenterFactory {
  public static AlbeVelPresenter newInstance(LogListManager gson,
      AccountStore dataStore, SyncController permissionManager, SyncWorkScheduler eventTracker,
      ExceptionLogger accountSession) {
    return new AlbeVelPresenter(gson, dataStore, permissionManager, eventTracker, accountSession);
  }
}
