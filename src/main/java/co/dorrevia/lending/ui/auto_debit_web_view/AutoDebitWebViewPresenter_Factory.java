/*
 * Builds the presenter from its two dependencies, giving callers a public route to its
 * package-private constructor.
 */
package co.dorrevia.lending.ui.auto_debit_web_view;

import app.account.AccountStore;
import app.model.LogListManager;

public final class AutoDebitWebViewPresenter_Factory {
  public static AutoDebitWebViewPresenter newInstance(
      LogListManager logListManager, AccountStore accountStore) {
    return new AutoDebitWebViewPresenter(logListManager, accountStore);
  }
}
