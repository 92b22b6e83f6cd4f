/*
 * Dagger factory for LoanHistoryPresenter: each get call takes a LogListManager from the provider
 * and builds a new presenter, while createPresenter builds one from a manager already at hand.
 */
package co.dorrevia.lending.ui.loan_history;

import app.model.LogListManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoanHistoryPresenterFactory implements Factory<LoanHistoryPresenter> {
  private final Provider<LogListManager> listManagerProvider;

  public LoanHistoryPresenterFactory(Provider<LogListManager> listManagerProvider) {
    this.listManagerProvider = listManagerProvider;
  }

  @Override
  public LoanHistoryPresenter get() {
    return createPresenter(listManagerProvider.get());
  }

  public static LoanHistoryPresenter createPresenter(LogListManager listManager) {
    return new LoanHistoryPresenter(listManager);
  }
}
