/*
 * Loads repayment information for a RepaymentInfoView and caches it in memory. On success the
 * response is cached, written to the account store and shown if a view is still attached; on
 * failure loading is hidden and the error shown. onDestroy reuses the cached value when present
 * and otherwise starts a fresh load, while detach drops the cache so the next such call fetches
 * again.
 */
package co.dorrevia.core.ui.add_financial_account;

import co.dorrevia.core.data.model.RepaymentInfo;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;

import app.account.AccountStore;
import app.base.BasePresenter;
import app.model.LogListManager;

public final class RepaymentInfoPresenter extends BasePresenter<RepaymentInfoView> {
  private final AccountStore sharedPreferences;

  private RepaymentInfo repaymentInfo;

  public RepaymentInfoPresenter(LogListManager disposableHelper, AccountStore sharedPreferences) {
    super(disposableHelper);
    this.sharedPreferences = sharedPreferences;
  }

  private void loadRepaymentInfo() {
    showLoading();
    new NetworkBoundResource<RepaymentInfo>(this, view.getBranchApi().getRepaymentInfo()) {
      @Override protected void onSuccess(RepaymentInfo response) {
        repaymentInfo = response;
        sharedPreferences.saveRepaymentInfo(repaymentInfo);
        hideLoading();
        RepaymentInfoView repaymentInfoView = view;
        if (repaymentInfoView != null) {
          repaymentInfoView.showRepaymentInfo();
        }
      }

      @Override protected void onFail(NetworkError networkError) {
        hideLoading();
        showError(networkError);
      }
    };
  }

  @Override
  public void detach() {
    super.detach();
    repaymentInfo = null;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (repaymentInfo != null) {
      RepaymentInfoView repaymentInfoView = view;
      if (repaymentInfoView != null) {
        repaymentInfoView.showRepaymentInfo();
      }
    } else {
      loadRepaymentInfo();
    }
  }
}
