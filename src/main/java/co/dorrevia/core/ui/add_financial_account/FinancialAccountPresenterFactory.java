/*
 * Builds a FinancialAccountPresenter from its seven dependencies, so code outside this package can
 * reach the package-private constructor. The first argument becomes the LogListManager handed to
 * BasePresenter, and the rest are passed on in the same order.
 */
package co.dorrevia.core.ui.add_financial_account;

import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.SyncWorkScheduler;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;
import app.model.LogListManager;
import app.session.SaveUserAccountDetailsUseCase;


public final class FinancialAccountPresenterFactory {
  public static FinancialAccountPresenter create(LogListManager disposableHelper, AccountStore sharedPreferences,
      DeviceInfoProvider progressHelper, EventTracker eventTracker, SyncWorkScheduler dataStore,
      AnalyticsHelper analytics, SaveUserAccountDetailsUseCase accountSubmitter) {
    return new FinancialAccountPresenter(disposableHelper, sharedPreferences, progressHelper, eventTracker, dataStore, analytics, accountSubmitter);
  }
}
