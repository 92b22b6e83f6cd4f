/*
 * Static factory that builds a RejectionPresenter from its three dependencies. It lets code
 * outside this package create one, since the constructor is package-private.
 */
package app.rejection.ui;

import app.account.AccountStore;
import app.model.LogListManager;

import co.dorrevia.core.util.PermissionHelper;

import javax.inject.Provider;

public final class RejectionPresenterFactory {
   public static RejectionPresenter createPresenter(LogListManager logListManager, PermissionHelper resourceManager, AccountStore userPreferences) {
      RejectionPresenter rejectionPresenter = new RejectionPresenter(logListManager, resourceManager, userPreferences);
      return rejectionPresenter;
   }
}
