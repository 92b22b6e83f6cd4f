/*
 * Drives the confirm step for repayments that charge a stored financial account through the
 * presenter, and reacts to the bank's follow-up requirements. submitRepayment builds
 * ChargeParameters from the loan id, amount, reference and any pending transaction id, then sends
 * them to the presenter. showTransactionRequirements, onRetry and handleErrorMessage can each
 * leave a dialog in a field. onStatus later checks those fields to decide whether to finish the
 * repayment, retry the charge with a birthday or act on the chosen failure option, and clears each
 * field as it goes. onCreate attaches the presenter and onDestroy detaches it.
 */
package co.dorrevia.lending.ui.confirm_repayment;

import android.content.Intent;
import android.os.Bundle;

import app.analytics5.PropertyMapper;
import co.dorrevia.core.data.model.BankStatus;
import co.dorrevia.core.data.model.Experiment;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.IFinancialAccount;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.Transaction;
import co.dorrevia.core.data.model.TransactionStatus;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.data.remote.request.ChargeParameters;
import app.dialog.DatePickerDialogFragment;
import app.dialog.StyledMessageDialogFragment;
import app.dialog.StyledRepaymentDialogFragment;
import app.base.StatusListener;
import app.loan.ActiveLoan;

import java.util.Map;

/**
 * Base activity for confirm repayment screens that charge a financial account. Holds common
 * functionality like submitting the payment.
 */
public abstract class BaseAccountRepaymentActivity extends BaseConfirmRepaymentActivity2
        implements LendingRepaymentView, StatusListener {

    /**
     * Set only by onRetry; when non-null, the next onStatus call finishes the repayment and clears
     * it.
     */
    private StyledMessageDialogFragment loadingDialog;
    /**
     * Set when the bank asks for a birthday; onStatus reads the entered date from it on failure
     * and clears it on every call.
     */
    private DatePickerDialogFragment birthdayDialog;
    /**
     * Non-null only after handleErrorMessage shows the payment failure dialog; onStatus consumes
     * the selected action and then clears it.
     */
    private StyledRepaymentDialogFragment errorDialog;
    /**
     * Loaded from stored user details in onCreate and separate from getAccount(); it supplies the
     * payment type and is handed to onRepaymentAction.
     */
    private FinancialAccount account;

    /**
     * Counts handleErrorMessage calls for the life of the activity; nothing here resets it, so it
     * only grows.
     */
    int errorCount = 0;

    /**
     * Handles the result of whichever dialog was open; the three checks are independent, so one
     * call can act on more than one field.
     */
    @Override
    public void onStatus(String source, boolean success) {
        if (loadingDialog != null) {
            loadingDialog = null;

            getNavigator().finishRepayment(this);
        }

        // Retry the charge with the birthday the user entered.
        if (!success && birthdayDialog != null) {
            // The retry repeats the charge built in submitRepayment but adds the birthday, and it
            // goes through the getters rather than the fields.
            String birthday = birthdayDialog.getFormattedDate();

            ChargeParameters parameters = new ChargeParameters.Builder(
                    getAccount(), getActiveLoan().getId(), getAmount(), getTransactionReference())
                    .setAutoDebitEnabled(isReady())
                    .setReference(getPendingTransactionReference())
                    .setBirthday(birthday)
                    .build();

            getPresenter().chargeAccount(getAccount(), parameters);
        }

        // Cleared on every status, success or not, so a later failure will not retry with a stale
        // date.
        birthdayDialog = null;

        if (errorDialog != null) {
            getAnalyticsHelper().getTracker().trackEvent(
                    screenName(),
                    "payment_failure",
                    PropertyMapper.createPropertyMap("selected", errorDialog.getSelectedAction().toString()),
                    EventAction.SELECTED);

            // Passes the account field from stored details, not getAccount(); it may be null, as
            // the null check in handleErrorMessage allows for.
            onRepaymentAction(errorDialog.getSelectedAction(), account);
            errorDialog = null;
        }
    }

    @Override
    public boolean handleErrorMessage(String errorMessage) {
        errorCount++;

        // The error and attempt count go to two trackers: the event tracker here and the screen
        // tracker below.
        getEventTracker().track(
                EventAction.VIEWED_ERROR,
                screenName(),
                "handleError",
                new Property("error", errorMessage),
                new Property("try_count", Integer.valueOf(errorCount)));

        Map<String, Object> params = PropertyMapper.createPropertyMap("error", errorMessage);
        params.put("try_count", errorCount);

        getAnalyticsHelper().getScreenTracker().logEvent(screenName(), "handleError", params);

        // Zero disables the failure dialog. With a threshold of 3, the first two errors return
        // false, and the third and each later one show the dialog and return true.
        int threshold = getResourceHelper().getExperimentGroupId2(Experiment.NG_PAYMENT_FAILURE_FLOW);

        // Offer the payment failure options once the experiment's retry threshold is reached.
        if (threshold != 0 && threshold <= errorCount) {
            // Payment type stays null when no stored account was loaded; the category still comes
            // from getAccount().
            String paymentType = null;

            if (account != null) {
                paymentType = account.getAccountType();
            }

            errorDialog = showPaymentFailureDialog(
                    getSupportFragmentManager(),
                    StyledRepaymentDialogFragment.createArguments(
                            errorMessage, getAccount().getAccountCategory(), paymentType));

            return true;
        }

        return false;
    }

    @Override
    public void showTransactionRequirements(Transaction transaction) {
        BankStatus status = transaction.getBankStatus();

        // A birthday request opens a date picker kept in birthdayDialog for onStatus, OPEN_URL
        // passes the bank URL to the navigator, and any other status goes to retryTransaction.
        if (status == BankStatus.SEND_BIRTHDAY) {
            birthdayDialog = navigator.createRewardsView(getSupportFragmentManager());
        } else if (status == BankStatus.OPEN_URL) {
            navigator.showMessage(this, transaction.getBankUrl());
        } else {
            navigator.retryTransaction(this, transaction);
        }
    }

    @Override
    protected void submitRepayment() {
        // Reads the activeLoan, amount and reference fields directly; auto debit follows
        // isReady(), and the reference is the pending transaction id, or null when none is
        // pending.
        ChargeParameters parameters = new ChargeParameters.Builder(
                getAccount(), activeLoan.getId(), amount, reference)
                .setAutoDebitEnabled(isReady())
                .setReference(getPendingTransactionReference())
                .build();

        getPresenter().chargeAccount(getAccount(), parameters);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // data is null when the launched activity returned no intent, so the OTP falls back to
        // null.
        String otp = data != null
                ? data.getStringExtra("co.dorrevia.core.ui.common.BranchOtpActivity.resultExtras.otp") : null;

        // Only RESULT_OK counts as success; any other result code, including cancel, is reported
        // as a failure.
        navigator.showStatus(requestCode, resultCode == RESULT_OK, otp, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getPresenter().attachView(this);

        // Needs activeLoan to be populated once super.onCreate returns, because its currency
        // selects the stored account.
        account = getSharedPreferences().getUserAccountDetails().getUssdGTBankAccount(activeLoan.getCurrency());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        getPresenter().detach();
    }

    @Override
    protected void onResume() {
        super.onResume();

        getPresenter().onDestroy();
    }

    @Override
    public ActiveLoan getActiveLoan() {
        return activeLoan;
    }

    @Override
    public String getPendingTransactionReference() {
        // The details may be null before the presenter has loaded them, and then no reference is
        // returned.
        LendingAccountDetails accountDetails = getPresenter().getAccountDetails();

        Transaction transaction = null;

        if (accountDetails != null) {
            transaction = LendingAccountDetailsUtils.lastTransaction(accountDetails, gson());
        }

        // Only a pending last transaction yields its id; any other status returns null.
        if (transaction != null && transaction.getStatus() == TransactionStatus.STATUS_PENDING) {
            return transaction.getBranchTxnId();
        } else {
            return null;
        }
    }

    @Override
    public Float getAmount() {
        return amount;
    }

    @Override
    public String getTransactionReference() {
        return reference;
    }

    @Override
    public void dismiss() {
        // Dismissal only notifies the presenter through expectReturn and clears no dialog field
        // here.
        getPresenter().expectReturn();
    }

    @Override
    public void submitCharge(IFinancialAccount account, ChargeParameters parameters) {
        getPresenter().chargeAccount(account, parameters);
    }

    @Override
    public void onRetry() {
        // Stores the dialog so that the next onStatus call finishes the repayment.
        loadingDialog = navigator.createAccountView(getSupportFragmentManager());
    }

}
