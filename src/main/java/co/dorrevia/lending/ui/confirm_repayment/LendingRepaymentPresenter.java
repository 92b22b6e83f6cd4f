/*
 * Charges a repayment account, then polls the lending account details until the last transaction
 * settles. chargeAccount resets the attempt count, and createChargeCall snapshots the details and
 * picks the card endpoint or the inherited one. onChargeSucceeded stores the returned debit card
 * and enters retryUntilSettled. That method refreshes the details every 5 seconds, up to 6 times,
 * while isPollingNeeded holds, then calls handleTransactionResult. When a screen that called
 * expectReturn is destroyed, polling restarts with returnedFromUrl set and ends in the same result
 * handling through chargeSelectedAccount.
 */
package co.dorrevia.lending.ui.confirm_repayment;

import com.melvavo.branch.branch_demo_android.R;
import android.app.Activity;
import android.text.TextUtils;

import app.account.AccountStore;
import app.model.LogListManager;
import lending.navigation.LendingNavigator;

import co.dorrevia.core.data.model.BankStatus;
import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.IFinancialAccount;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.Transaction;
import co.dorrevia.core.data.model.TransactionStatus;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.request.ChargeParameters;
import co.dorrevia.core.util.BranchLog;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;


import retrofit2.Response;

public class LendingRepaymentPresenter extends ConfirmRepaymentPresenter {
    /**
     * awaitingReturn is set by expectReturn and consumed in onDestroy, which turns it into
     * returnedFromUrl; a cancelled transaction clears returnedFromUrl again.
     */
    private boolean returnedFromUrl, awaitingReturn;
    private boolean hasExtraInfo;
    /**
     * Details as they stood when the last charge call was built; isTransactionUnchanged compares
     * fresh details against them.
     */
    private LendingAccountDetails detailsBeforeCharge;
    /**
     * Refreshes made in the current polling run; reset by chargeAccount and startPolling, capped
     * at 6.
     */
    private int refreshAttempts = 0;

    public LendingRepaymentPresenter(LogListManager logListManager,
                                     AccountStore accountStore,
                                     LendingNavigator navigator,
                                     BranchApi api) {
        super(logListManager, accountStore, navigator, api);
    }

    private LendingRepaymentView view() {
        return (LendingRepaymentView) view;
    }

    public void expectReturn() {
        awaitingReturn = true;
    }

    public void setAccountDetails(LendingAccountDetails accountDetails) {
        this.accountDetails = accountDetails;
    }

    /**
     * True only when a pre-charge snapshot exists and the latest transaction matches it in status
     * and in every requires flag; a null updatedAt on the current transaction counts as a match.
     * It is reached only after isPollingNeeded has found a current transaction.
     */
    @SuppressWarnings("ConstantConditions")
    private boolean isTransactionUnchanged() {
        Transaction currentTransaction = LendingAccountDetailsUtils.lastTransaction(accountDetails, gson());
        Transaction oldTransaction = detailsBeforeCharge != null ? LendingAccountDetailsUtils.lastTransaction(detailsBeforeCharge, gson()) : null;

        return oldTransaction != null && currentTransaction.getStatus().equals(oldTransaction.getStatus())
                && currentTransaction.requiresOtp() == oldTransaction.requiresOtp()
                && currentTransaction.requiresPhone() == oldTransaction.requiresPhone()
                && currentTransaction.requiresPin() == oldTransaction.requiresPin()
                && currentTransaction.requiresBirthday() == oldTransaction.requiresBirthday()
                && currentTransaction.requiresOpenUrl() == oldTransaction.requiresOpenUrl()
                && (currentTransaction.getUpdatedAt() == null || currentTransaction.getUpdatedAt().equals(oldTransaction.getUpdatedAt()));
    }

    private void onRepaymentComplete() {
        // Success is reported to the view through its onRetry callback.
        hideLoading();
        if (view() != null) {
            view().onRetry();
        }
    }

    private void handleTransactionResult(IFinancialAccount chargedAccount) {
        // With no view attached the result is dropped.
        if (view() == null) {
            return;
        }

        hideLoading();

        Transaction transaction = LendingAccountDetailsUtils.lastTransaction(accountDetails, gson());
        if (transaction == null) {
            hideLoading();
            navigator.navigateToHome((Activity) view.getHostContext());
            return;
        }

        // A transaction that needs more info is treated as final only when that info was an opened
        // URL and the user has come back from it.
        if (!transaction.requiresMoreInfo() ||
                (transaction.requiresOpenUrl() && returnedFromUrl)) {
            // Reauthorization is checked before status; the cached details are dropped before the
            // view is told.
            if (transaction.reauthorizationRequired()) {
                accountDetails = null;
                view().onChargeComplete();
            } else if (transaction.getStatus() == TransactionStatus.STATUS_CANCELLED) {
                String bankError = transaction.getBankError();
                // A null or empty bank error falls back to the default message.
                if (TextUtils.isEmpty(bankError)) {
                    bankError = view.getHostContext().getString(R.string.defaultBankError);
                }

                if (!view.handleErrorMessage(bankError)) {
                    view().showError(bankError);
                }

                // Clearing the details, the URL flag and the reference lets the user retry as a
                // fresh attempt.
                accountDetails = null;

                returnedFromUrl = false;

                view().generateReference();
            } else {
                // Any status other than cancelled saves the charged account's category as the last
                // one used.
                accountStore.saveLastFinancialAccountCategory(chargedAccount.getAccountCategory());

                if (transaction.getStatus() == TransactionStatus.STATUS_COMPLETE) {
                    onRepaymentComplete();
                } else {
                    hideLoading();
                    navigator.navigateToHome((Activity) view.getHostContext());
                }
            }
        } else {
            // The view asks the user for whatever the transaction still requires, such as an OTP,
            // PIN or URL visit.
            view().showTransactionRequirements(transaction);
        }
    }

    private void refreshAccountDetails(Runnable runnable) {
        // Without a view the refresh is skipped and the chain ends here, so the pending action
        // never runs.
        if (view != null) {
            new NetworkBoundResource<LendingAccountDetails>(this, api.getLendingAccountDetails(false, true)) {
                @Override
                protected void onSuccess(LendingAccountDetails result) {
                    // Fresh details become the presenter's details before the next polling check
                    // reads them.
                    accountStore.saveLendingAccountDetails(result);
                    setAccountDetails(result);
                    retryUntilSettled(runnable);
                }

                @Override
                protected void onFail(NetworkError error) {
                    // A failed refresh still uses up one of the 6 attempts; the next check runs on
                    // the old details.
                    retryUntilSettled(runnable);
                }
            };
        }
    }

    private void chargeSelectedAccount() {
        // Re-enters the result path with the view's current account, its isReady flag and its
        // amount.
        hideLoading();
        onChargeSucceeded(view().getAccount(), view().isReady(), view().getAmount2());
    }

    // Refreshes the account details up to 6 times, 5 seconds apart, while polling is
    // still needed; then runs the given action.
    private void retryUntilSettled(Runnable runnable) {
        // With the cap of 6 and a 5000 ms delay, polling stops after roughly 30 seconds and the
        // action runs whatever state the transaction is in.
        if (isPollingNeeded() && refreshAttempts < 6) {
            refreshAttempts++;
            BranchLog.debug(getClass(), "LendingAccountDetails refresh attempt " + this.refreshAttempts);

            postDelayed(() -> refreshAccountDetails(runnable), 5000);
        } else {
            runnable.run();
        }
    }

    private void startPolling() {
        setLoading(false);
        refreshAttempts = 0;
        retryUntilSettled(this::chargeSelectedAccount);
    }

    @Override
    protected Single<Response<LendingAccountDetails>> createChargeCall(
            IFinancialAccount chargeAccount, ChargeParameters parameters) {
        // Snapshot and flag are taken before the request goes out, so polling compares against the
        // pre-charge state.
        detailsBeforeCharge = accountDetails;
        hasExtraInfo = parameters.hasExtraInfo();

        if (chargeAccount instanceof DebitCard) {
            return api.chargeCard(parameters);
        } else {
            return super.createChargeCall(chargeAccount, parameters);
        }
    }

    @Override
    protected void onChargeSucceeded(IFinancialAccount chargeAccount, boolean saveAsDefault, float amount) {
        DebitCard card = LendingAccountDetailsUtils.fromExtras(accountDetails, gson(),
                "debit_card", new TypeToken<DebitCard>() {});

        accountStore.updateDebitCard(card);

        retryUntilSettled(() -> handleTransactionResult(chargeAccount));
    }

    // The last transaction is still pending and no bank response has arrived yet.
    @SuppressWarnings("ConstantConditions, SimplifyingConditions")
    protected boolean isPollingNeeded() {
        Transaction transaction = accountDetails != null ? LendingAccountDetailsUtils.lastTransaction(accountDetails, gson()) : null;

        if (transaction == null || transaction.getStatus() != TransactionStatus.STATUS_PENDING || transaction.reauthorizationRequired()) {
            return false;
        }

        BankStatus status = transaction.getBankStatus();
        String error = transaction.getBankError();

        // Polling continues when the bank has not answered at all, when an extra-info charge looks
        // exactly as it did before it was sent, or when the bank asked for a URL and the user has
        // returned from it.
        return ((status == null && error == null)
                || (error == null && hasExtraInfo && isTransactionUnchanged())
                || (status == BankStatus.OPEN_URL && returnedFromUrl));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fires once per expectReturn, because the flag is cleared before polling starts.
        if (awaitingReturn && view() != null) {
            awaitingReturn = false;
            returnedFromUrl = true;
            startPolling();
        }
    }

    @Override
    public void chargeAccount(IFinancialAccount account, ChargeParameters parameters) {
        // Each new charge starts with the full budget of refresh attempts.
        refreshAttempts = 0;
        super.chargeAccount(account, parameters);
    }
}
