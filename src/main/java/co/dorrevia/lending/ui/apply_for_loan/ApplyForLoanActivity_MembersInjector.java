/*
 * Static setters, one for each injectable field of ApplyForLoanActivity. They write
 * package-private fields directly, so this class must stay in the activity's package.
 */
package co.dorrevia.lending.ui.apply_for_loan;

import app.dialog2.DialogLauncher;

import co.dorrevia.core.util.CountryRepository;

public final class ApplyForLoanActivity_MembersInjector {
  public static void injectFinancialAccountDialogFactory(ApplyForLoanActivity instance,
      DialogLauncher financialAccountDialogFactory) {
    instance.financialAccountDialogFactory = financialAccountDialogFactory;
  }

  public static void injectUserProvider(ApplyForLoanActivity instance,
      CountryRepository userProvider) {
    instance.userProvider = userProvider;
  }

  public static void injectAcceptLoanPresenter(ApplyForLoanActivity instance,
      AcceptLoanPresenter acceptLoanPresenter) {
    instance.acceptLoanPresenter = acceptLoanPresenter;
  }
}
