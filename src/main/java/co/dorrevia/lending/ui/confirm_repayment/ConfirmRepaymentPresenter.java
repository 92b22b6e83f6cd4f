/*
 * Charges a chosen financial account to repay a loan and reacts to the outcome for a
 * ConfirmRepaymentView. chargeAccount builds the request through createChargeCall and hands it to
 * a NetworkBoundResource, whose callbacks come back into this presenter. On success the returned
 * details are saved to the AccountStore and kept in accountDetails, the user is sent home, and
 * stale products are invalidated. On failure accountDetails is cleared and a mapped message is
 * shown. workScheduler is filled in after construction by ConfirmRepaymentPresenterInjector, not
 * by the constructor.
 */
package co.dorrevia.lending.ui.confirm_repayment;

import android.app.Activity;

import app.base.BasePresenter;

import app.model.LogListManager;

import co.dorrevia.core.data.model.IFinancialAccount;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.request.ChargeParameters;
import co.dorrevia.core.util.StaleProductInvalidator;
import co.dorrevia.core.util.SyncWorkScheduler;

import app.account.AccountStore;

import com.google.gson.JsonElement;

import lending.navigation.LendingNavigator;

import retrofit2.Response;

import io.reactivex.Single;

public class ConfirmRepaymentPresenter extends BasePresenter<ConfirmRepaymentView> {
    protected final LendingNavigator navigator;
    protected final AccountStore accountStore;
    protected final BranchApi api;
    /**
     * Result of the latest charge: set on success, reset to null on failure, and null until a
     * charge has finished.
     */
    protected LendingAccountDetails accountDetails;

    /**
     * Package-private so ConfirmRepaymentPresenterInjector can assign it; it is only read when
     * stale products are invalidated after a successful charge.
     */
    SyncWorkScheduler workScheduler;

    public ConfirmRepaymentPresenter(LogListManager logListManager, AccountStore accountStore, LendingNavigator navigator, BranchApi api) {
        super(logListManager);
        this.accountStore = accountStore;
        this.navigator = navigator;
        this.api = api;
    }

    // Turns backend codes and connection failures into messages shown to the user.
    private String mapErrorMessage(String errorMessage) {
        if ("INVALID_TOKEN_SUPPLIED".equals(errorMessage)) {
            return "Invalid token supplied.";
        }
        if ("CANNOT_AUTHENTICATE_OTP".equals(errorMessage)) {
            return "Cannot authenticate OTP";
        }
        if ("CARD_NOT_REGISTERED_ON_TOKEN_PLATFORM".equals(errorMessage)) {
            return "Card not registered on token platform";
        }
        // Either exact phrase, in any letter case, skips this branch and gets the retry message.
        // Otherwise messages starting with "Failed to connect to" or "Unable to resolve host" also
        // get the retry message, and anything else, including null, is returned unchanged.
        // Example: "Unable to resolve host api" becomes "Repayment unsuccessful. Please try
        // again.", while "Limit exceeded" passes through as is.
        if (!"Ooooops. Something went wrong, Invalid Transaction".equalsIgnoreCase(errorMessage) && !"SSL handshake timed out".equalsIgnoreCase(errorMessage)) {
            return (errorMessage != null && (errorMessage.startsWith("Failed to connect to") || errorMessage.startsWith("Unable to resolve host"))) ? "Repayment unsuccessful. Please try again." : errorMessage;
        }
        return "Repayment unsuccessful. Please try again.";
    }

    // Invalidates the products that the stored account details mark as stale.
    private void applyStaleAccountDetails(LendingAccountDetails lendingAccountDetails) {
        // Returns early when the new details carry no extras; otherwise the stale list is read
        // from the copy in the AccountStore, which chargeAccount saves just before calling this.
        if (lendingAccountDetails.getResponseExtras() == null) {
            return;
        }
        StaleProductInvalidator.invalidateStaleProductsJson((JsonElement) this.accountStore.getLendingAccountDetails().getResponseExtras().get("stale_account_details"), gson(), this.accountStore, this.workScheduler);
    }

    /**
     * Hook run on each successful charge, before stale products are handled; it records the
     * account's category as the last one used and navigates home, casting the view's host context
     * to an Activity.
     */
    protected void onChargeSucceeded(IFinancialAccount financialAccount, boolean isAutoDebitEnabled, float chargedAmount) {
        hideLoading();
        this.accountStore.saveLastFinancialAccountCategory(financialAccount.getAccountCategory());
        this.navigator.navigateToHome((Activity) view.getHostContext());
    }

    public void chargeAccount(final IFinancialAccount financialAccount, final ChargeParameters chargeParameters) {
        setLoading(false);
        // The resource runs the call from createChargeCall and routes the result to onSuccess or
        // onFail; nothing is returned to the caller.
        new NetworkBoundResource<LendingAccountDetails>(this, createChargeCall(financialAccount, chargeParameters)) {
            @Override
            protected void onSuccess(LendingAccountDetails lendingAccountDetails) {
                ConfirmRepaymentPresenter.this.accountStore.saveLendingAccountDetails(lendingAccountDetails);
                ConfirmRepaymentPresenter.this.accountDetails = lendingAccountDetails;
                // Runs even when the response body is null, so saving and navigation happen before
                // the null check below.
                ConfirmRepaymentPresenter.this.onChargeSucceeded(financialAccount, chargeParameters.isAutoDebitEnabled(), chargeParameters.getAmount());
                if (lendingAccountDetails == null) {
                    return;
                }
                ConfirmRepaymentPresenter.this.applyStaleAccountDetails(lendingAccountDetails);
            }

            @Override
            protected void onFail(NetworkError networkError) {
                ConfirmRepaymentPresenter.this.accountDetails = null;
                ConfirmRepaymentPresenter.this.hideLoading();
                ConfirmRepaymentPresenter.this.showText(ConfirmRepaymentPresenter.this.mapErrorMessage(ConfirmRepaymentPresenter.this.errorMessage(networkError)));
            }
        };
    }

    /**
     * Override point for the endpoint; the default charges the account by its id with the given
     * parameters.
     */
    protected Single<Response<LendingAccountDetails>> createChargeCall(IFinancialAccount financialAccount, ChargeParameters chargeParameters) {
        return this.api.chargeFinancialAccount(financialAccount.getId(), chargeParameters);
    }

    public LendingAccountDetails getAccountDetails() {
        return this.accountDetails;
    }
}
