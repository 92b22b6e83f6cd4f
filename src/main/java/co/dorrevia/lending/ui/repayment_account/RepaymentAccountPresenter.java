/*
 * Charges a loan through the API by cash or by bank transfer, choosing the route from the view's
 * selected category and ignoring other categories. Each route shows loading and sends the charge
 * with the view's reference. On success it saves the returned lending details to
 * accountDetailsStore and navigates home. On failure it shows the error and asks the view to
 * re-evaluate its continue button.
 */
package co.dorrevia.lending.ui.repayment_account;

import android.app.Activity;

import app.base.BasePresenter;
import app.loan.ActiveLoan;
import app.model.LogListManager;
import app.account.AccountStore;

import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;

public class RepaymentAccountPresenter extends BasePresenter<RepaymentAccountView> {

  private final AccountStore accountDetailsStore;

  public RepaymentAccountPresenter(LogListManager logListManager, AccountStore accountDetailsStore) {
    super(logListManager);

    this.accountDetailsStore = accountDetailsStore;
  }

  /**
   * Needs an attached view, since view is dereferenced before any request starts.
   */
  public void charge(ActiveLoan activeLoan) {

    // get the financial account selection type
    FinancialAccountCategory selectedCategory = view.getSelectedCategory();

    if (selectedCategory == FinancialAccountCategory.CASH) {
      chargeViaCash2(activeLoan);
    } else if (selectedCategory == FinancialAccountCategory.BANK_TRANSFER
        || selectedCategory == FinancialAccountCategory.BANK_TRANSFER_EXTERNAL) {
      chargeViaBankTransfer2(activeLoan);
    }
  }

  private void chargeViaCash2(ActiveLoan activeLoan) {

    showLoading();

    // create the cash charge
    new NetworkBoundResource<LendingAccountDetails>(this,
        view.getBranchApi().chargeViaCash(activeLoan.getId(), view.getCashReference(), 1f)) {

      // The details are saved before the view check, so the stored data is refreshed even if the
      // screen has gone.
      @Override
      protected void onSuccess(LendingAccountDetails lendingAccountDetails) {

        // store the returned loan details
        accountDetailsStore.saveLendingAccountDetails(lendingAccountDetails);

        // we successfully charged cash so navigate home
        hideLoading();
        // The view may have detached while the request ran; in this route loading is hidden either
        // way.
        if (view != null) {
          view.getNavigator().navigateToHome((Activity) view.getHostContext());
        }
      }

      @Override
      protected void onFail(NetworkError networkError) {
        hideLoading();
        showError(networkError);
        if (view != null) {
          view.updateContinueButton();
        }
      }
    };
  }

  private void chargeViaBankTransfer2(ActiveLoan activeLoan) {

    showLoading();

    // create the bank transfer charge
    new NetworkBoundResource<LendingAccountDetails>(this,
        view.getBranchApi().chargeViaBankTransfer(activeLoan.getId(), view.getBankTransferReference(), 1f)) {

      @Override
      protected void onSuccess(LendingAccountDetails lendingAccountDetails) {

        // store the returned loan details
        accountDetailsStore.saveLendingAccountDetails(lendingAccountDetails);

        // Returning here when the view is gone also skips hideLoading, unlike the cash route; the
        // details are already saved above.
        if (view == null) {
          return;
        }

        // we successfully charged via bank transfer so navigate home
        hideLoading();
        view.getNavigator().navigateToHome((Activity) view.getHostContext());
      }

      @Override
      protected void onFail(NetworkError networkError) {
        // A missing view skips hideLoading, showError and the button update alike.
        if (view == null) {
          return;
        }
        hideLoading();
        showError(networkError);
        view.updateContinueButton();
      }
    };
  }
}
