/*
 * Shows a loan repayment that is still pending and picks its layout from the payment account's
 * currency and category: OXXO cash, Cashfree, USSD, mobile money or a generic screen. Follow-up
 * steps the bank asks for (birthday, a web page, offline payment or other details) go to the
 * dialog launcher, and charges and cancellations go to the payment presenter. The fragment takes a
 * snapshot of the payment state from loanDataStore in onCreate and again in handleBack and
 * handleTransaction. refreshView rebuilds the screen from that snapshot and the pending
 * transaction, and leaves the screen when there is none. Results from the birthday picker, the
 * confirmation dialog and the message dialog all come back through onDialogResult.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.SyncManager;
import com.melvavo.branch.branch_demo_android.api.model.BankStatus;
import com.melvavo.branch.branch_demo_android.api.model.FaqType;
import co.dorrevia.core.data.model.FinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.FinancialAccountCategory;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.api.model.Transaction;
import com.melvavo.branch.branch_demo_android.api.model.TransactionStatus;
import com.melvavo.branch.branch_demo_android.api.model.TransactionType;
import com.melvavo.branch.branch_demo_android.api.request.ChargeParameters;
import com.melvavo.branch.branch_demo_android.data.PaymentState;
import com.melvavo.branch.branch_demo_android.presenter.PaymentPresenter;
import com.melvavo.branch.branch_demo_android.util.AccountResolver;
import app.dialog2.DialogLauncher;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.BranchLinkText;
import com.melvavo.branch.branch_demo_android.view.CardValueView;
import com.melvavo.branch.branch_demo_android.view.ScreenListener;
import app.base.BaseActivity;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

public class PendingPaymentFragment extends BaseFragment implements DialogCallback, ScreenListener {
    PaymentPresenter paymentPresenter;
    SyncManager loanListUpdater;
    DialogLauncher paymentNavigator;

    BannerView bannerView;
    TextView messageTextView;
    LinearLayout cashfreeLayout;
    LinearLayout oxxoPayLayout;
    BranchLinkText oxxoLinkTextView;
    Button oxxoCancelButton;
    TextView cashfreeFaqButton;
    TextView cashfreeCancelButton;
    CardValueView referenceNumberTextView;
    CardValueView repaymentAmountTextView;
    CardValueView repaymentAmountCashfreeTextView;
    CardValueView oxxoPayFeeTextView;
    Button moreInfoRequiredButton;
    LinearLayout moreInfoRequiredLayout;
    /**
     * Non-null while the message dialog from showLoadingDialog is open, so only one is created;
     * while it is set, onDialogResult treats any result as that dialog closing and leaves the
     * screen.
     */
    private StyledMessageDialogFragment loadingDialog;

    /**
     * Set when the dialog is shown and cleared at the end of every onDialogResult, so a later
     * result can never reuse a stale dialog.
     */
    private ConfirmationDialogFragment confirmationDialog;
    private BranchDatePickerDialogFragment birthdayDialog;
    /**
     * Snapshot of the stored payment state; getOverrideAmount, isAutoDebitEnabled and
     * getReferenceNumber read it without a null check, so they rely on onCreate having loaded it.
     */
    private PaymentState paymentState;
    /**
     * Set by refreshView with a case-insensitive currency check and read by refreshPaymentState to
     * choose between a full refresh and the latest-transaction check.
     */
    private boolean isNairaAccount = false;
    /**
     * Set only by showOxxoPayment and showCashfreePayment; both cancel paths do nothing while it
     * is empty.
     */
    private String pendingTransactionId;

    /**
     * Registered in onResume and unregistered in onPause, so it is active only while the fragment
     * is resumed.
     */
    private BroadcastReceiver currentLoansReceiver = new CurrentLoansReceiver(this);

    /**
     * Decides which layout refreshView fills in; GENERIC is the fallback in getPaymentType.
     */
    private enum PaymentType {
        GENERIC,
        MPESA,
        CASH,
        CASHFREE,
        PAYSTACK_USSD
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_pending_payment;
    }

    void onMoreInfoRequiredClicked() {
        // Sends the pending transaction back through handleTransaction, which leaves the screen if
        // there is no transaction or it has no bank status.
        handleTransaction(loanDataStore.getPendingTransaction());
    }

    @Override
    public boolean showsBackButton() {
        return true;
    }

    @Override
    public boolean onTextEntered(String message) {
        return false;
    }

    @Override
    public int getTitleRes() {
        return R.string.pending_payment_title;
    }

    @Override
    public String getAnalyticsName() {
        return "pending_payment";
    }

    @Override
    public boolean handleBack(CharSequence titleText) {
        // Reads the state again before deciding. With no pending transaction it leaves and
        // consumes the back press; otherwise it rebuilds the view and lets the superclass decide.
        paymentState = loanDataStore.getPaymentState();
        if (loanDataStore.getPendingTransaction() == null) {
            goBack();
            return true;
        }
        refreshView();
        return super.handleBack(titleText);
    }

    @Override
    public boolean showTextResource(int resId) {
        return handleBack(getString(resId));
    }

    public void goBack() {
        MainScreenUtils.navigateOnTermsAndConditions((MainActivity) getActivity());
    }

    @Override
    public FinancialAccount getFinancialAccount() {
        // The resolver runs on every call, but its result is used only when the payment state has
        // no account of its own.
        FinancialAccount account = AccountResolver.resolveFinancialAccount(loanDataStore, getLoanOffer());
        return paymentState != null && paymentState.getFinancialAccount() != null ? paymentState.getFinancialAccount() : account;
    }

    @Override
    public LoanOffer getLoanOffer() {
        return loanDataStore.getCurrentLoanOffer();
    }

    @Override
    public Float getOverrideAmount() {
        return paymentState.getAmount();
    }

    @Override
    public String getExtraInfo() {
        return null;
    }

    @Override
    public boolean isAutoDebitEnabled() {
        return paymentState.isAutoDebitEnabled();
    }

    @Override
    public String getReferenceNumber() {
        // Assumes the payment state holds a charge response, because it reads the reference from
        // it directly.
        return paymentState.getChargeResponse().getReference();
    }

    @Override
    public void handleTransaction(Transaction transaction) {
        // A transaction without a bank status cannot be routed to any step, so the fragment leaves
        // instead.
        if (transaction == null || transaction.getBankStatus() == null) {
            goBack();
            return;
        }
        BankStatus bankStatus = transaction.getBankStatus();
        paymentState = loanDataStore.getPaymentState();
        refreshView();
        if (bankStatus == BankStatus.SEND_BIRTHDAY) {
            // Kept so that onDialogResult can read the chosen date once the picker closes.
            birthdayDialog = paymentNavigator.showBirthdayPicker(getParentFragmentManager());
        } else if (bankStatus == BankStatus.OPEN_URL) {
            paymentNavigator.openBankUrl(this, paymentState.getChargeResponse().getTransaction().getBankUrl());
        } else if (bankStatus == BankStatus.PAY_OFFLINE) {
            Transaction pendingTransaction = loanDataStore.getPendingTransaction();
            // startOfflinePayment returns false when it did not start a payment; in that case the
            // written instructions are shown instead.
            if (!paymentNavigator.startOfflinePayment((BaseActivity) getActivity(), pendingTransaction)) {
                paymentNavigator.showOfflinePaymentInstructions(requireContext(), pendingTransaction);
            }
        } else {
            // Every other status, such as PIN, OTP or phone requests, goes to requestBankInfo with
            // the full transaction.
            paymentNavigator.requestBankInfo(this, transaction);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshView();
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = paymentNavigator.showMessageDialog(getParentFragmentManager());
        }
    }

    @Override
    public void onRetry() {

    }

    final void refreshView() {
        Transaction currentTransaction = loanDataStore.getPendingTransaction();
        if (currentTransaction == null) {
            goBack();
            return;
        }

        FinancialAccount financialAccount = getFinancialAccount();
        // Example: an account in "ngn" or "NGN" sets the flag; an account with no financial
        // account leaves it false.
        isNairaAccount = financialAccount != null && financialAccount.getAccountCurrency().equalsIgnoreCase("ngn");
        if (financialAccount != null) {
            // The mobile-money case is filled in here, while the other types use their own show
            // methods.
            PaymentType type = getPaymentType(financialAccount);
            if (type == PaymentType.MPESA) {
                bannerView.setHeader(getString(R.string.pending_payment_banner_mpesa_header, financialAccount.getAccountNumber()));
                messageTextView.setVisibility(View.VISIBLE);
                messageTextView.setText(getString(R.string.pending_payment_message_mpesa, financialAccount.getAccountNumber()));
            } else if (type == PaymentType.CASH) {
                showOxxoPayment();
            } else if (type == PaymentType.CASHFREE) {
                showCashfreePayment();
            } else if (type == PaymentType.PAYSTACK_USSD) {
                showUssdPayment();
            } else {
                showGenericPayment();
            }
        }
    }

    final void refreshPaymentState() {
        // Accounts that are not in naira ask the activity to reload the loan state and navigation,
        // then redraw from the refreshed store.
        if (!isNairaAccount) {
            ((MainActivity) getActivity()).refreshLoanState();
            ((MainActivity) getActivity()).refreshNavigation();
            refreshView();
            return;
        }

        hideLoading();

        // For naira, the latest transaction on the offer decides. A completed repayment opens the
        // message dialog, and its result then leaves the screen. A cancelled one leaves at once.
        // Other statuses or transaction types keep the screen as it is. A missing offer or
        // transaction also leaves.
        LoanOffer loanOffer = getLoanOffer();
        if (loanOffer != null) {
            Transaction transaction = AccountResolver.getLatestTransaction(loanOffer);
            if (transaction != null) {
                if (transaction.getTxnType() == TransactionType.REPAYMENT) {
                    if (transaction.getStatus() == TransactionStatus.COMPLETE) {
                        // Handle successful repayment
                        showLoadingDialog();
                    } else if (transaction.getStatus() == TransactionStatus.CANCELLED) {
                        // Transaction cancelled
                        goBack();
                    }
                }
            } else {
                goBack();
            }
        } else {
            goBack();
        }
    }

    /**
     * The order of checks matters: MXN wins before INR, and both win before the mobile-money
     * category. For example, a mobile-money account in MXN becomes CASH. NGN becomes USSD only
     * when the pending status is PAY_OFFLINE, and any other case falls to GENERIC. These currency
     * checks are case-sensitive.
     */
    private PaymentType getPaymentType(FinancialAccount financialAccount) {
        if (financialAccount.getAccountCurrency().equals("MXN")) {
            return PaymentType.CASH;
        } else if (financialAccount.getAccountCurrency().equals("INR")) {
            return PaymentType.CASHFREE;
        } else if (financialAccount.getAccountCategory().matchesBaseCategory(FinancialAccountCategory.MOBILE_MONEY)) {
            return PaymentType.MPESA;
        } else if (financialAccount.getAccountCurrency().equals("NGN") &&
                getCurrentBankStatus() == BankStatus.PAY_OFFLINE) {
            return PaymentType.PAYSTACK_USSD;
        }

        return PaymentType.GENERIC;
    }

    private void showOxxoPayment() {
        Transaction transaction = loanDataStore.getPendingTransaction();
        // Stored so that the confirmation dialog's result can cancel this transaction later.
        pendingTransactionId = transaction.getId();

        bannerView.setHeader(getString(R.string.pending_payment_banner_oxxo_header));
        oxxoPayLayout.setVisibility(View.VISIBLE);
        referenceNumberTextView.setValueText(transaction.getCustomerReference());
        // The amount is rounded to whole units, for example 1234.6 shows as 1235, while the fee is
        // passed on without rounding.
        repaymentAmountTextView.setValueText(getString(R.string.pending_payment_mexico_currency, Math.round(transaction.getAmount())));
        oxxoPayFeeTextView.setValueText(getString(R.string.pending_payment_mexico_currency, transaction.getTransactionFee()));
        oxxoLinkTextView.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, FaqType.getFaqUri(FaqType.Topic.REPAYMENT,
                    FaqType.Question.HOW_TO_REPAY_OXXO));
            startActivity(intent);
        });
        // The cancel happens only after confirmation, in onDialogResult.
        oxxoCancelButton.setOnClickListener(view -> showOxxoCancelDialog());
    }

    private void showCashfreePayment() {
        Transaction transaction = loanDataStore.getPendingTransaction();
        pendingTransactionId = transaction.getId();

        bannerView.setHeader(getString(R.string.pending_payment_banner_cashfree_header));
        cashfreeLayout.setVisibility(View.VISIBLE);
        repaymentAmountCashfreeTextView.setValueText(getString(R.string.pending_payment_india_currency, Math.round(transaction.getAmount())));
        // Unlike OXXO, Cashfree cancels straight away without a confirmation dialog.
        cashfreeCancelButton.setOnClickListener(view -> cancelTransaction());
        cashfreeFaqButton.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, FaqType.getFaqUri(FaqType.Topic.REPAYMENT,
                    FaqType.Question.HOW_TO_REPAY));
            startActivity(intent);
        });
    }

    private void showGenericPayment() {
        messageTextView.setVisibility(View.VISIBLE);
        BankStatus bankStatus = getCurrentBankStatus();
        // Without a bank status or a charge response there is nothing to act on, so a generic
        // message is shown and the more-info block is hidden; otherwise the button names the step
        // the bank needs.
        if (bankStatus == null || paymentState.getChargeResponse() == null) {
            bannerView.setHeader(getString(R.string.pending_payment_banner_generic_header));
            messageTextView.setText(getString(R.string.pending_payment_generic_message));
            moreInfoRequiredLayout.setVisibility(View.GONE);
        } else {
            bannerView.setHeader(getString(R.string.pending_payment_banner_info_required_header));
            moreInfoRequiredLayout.setVisibility(View.VISIBLE);
            moreInfoRequiredButton.setText(getInfoRequiredButtonText(bankStatus));
            messageTextView.setText(getString(R.string.pending_payment_info_required_message));
        }
    }

    private void showUssdPayment() {
        messageTextView.setVisibility(View.VISIBLE);
        bannerView.setHeader(getString(R.string.pending_payment_banner_ussd_header));
        // The transaction's display text comes first, then a blank line, then the USSD footer.
        String message = loanDataStore.getPendingTransaction().getDisplayText();
        message += "\n\n" + getString(R.string.confirm_ussd_repayment_dialog_footer);
        messageTextView.setText(message);

        moreInfoRequiredLayout.setVisibility(View.VISIBLE);
        moreInfoRequiredButton.setText(getInfoRequiredButtonText(getCurrentBankStatus()));
    }

    /**
     * Maps a bank status to a button label. PAY_OFFLINE shows the USSD code only when the
     * transaction has one; without a code, and for any other or null status, the web label is
     * used.
     */
    private String getInfoRequiredButtonText(BankStatus bankStatus) {
        if (bankStatus == BankStatus.SEND_PIN) {
            return getString(R.string.pending_payment_info_required_button_pin);
        } else if (bankStatus == BankStatus.SEND_OTP) {
            return getString(R.string.pending_payment_info_required_button_otp);
        } else if (bankStatus == BankStatus.SEND_PHONE) {
            return getString(R.string.pending_payment_info_required_button_phone);
        } else if (bankStatus == BankStatus.SEND_BIRTHDAY) {
            return getString(R.string.pending_payment_info_required_button_birthday);
        } else if (bankStatus == BankStatus.PAY_OFFLINE && loanDataStore.getPendingTransaction().getUssdCode() != null) {
            return getString(R.string.pending_payment_info_required_button_ussd, loanDataStore.getPendingTransaction().getUssdCode());
        } else {
            return getString(R.string.pending_payment_info_required_button_web);
        }
    }

    private BankStatus getCurrentBankStatus() {
        Transaction transaction = loanDataStore.getPendingTransaction();
        // Returns null when there is no pending transaction, which showGenericPayment treats as
        // the generic case.
        return transaction != null ? transaction.getBankStatus() : null;
    }

    private void showOxxoCancelDialog() {
        Bundle extras = new Bundle();
        // The dialog reads its title, message and positive-button text from these argument keys;
        // its result comes back through onDialogResult.
        extras.putString("com.melvavo.branch.branch_demo_android.view.fragment.BaseDialogFragment.extras.title",
                getString(R.string.pending_payment_oxxo_cancel_dialog_title));
        extras.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledConfirmationDialogFragment.extras.message",
                getString(R.string.pending_payment_oxxo_cancel_dialog_message));
        extras.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledConfirmationDialogFragment.extras.positiveButtonText",
                getString(R.string.pending_payment_oxxo_cancel_dialog_positive_button));
        confirmationDialog = new ConfirmationDialogFragment();
        confirmationDialog.setArguments(extras);
        confirmationDialog.show(getParentFragmentManager(), ConfirmationDialogFragment.class.getName());
    }

    @Override
    public void onDialogResult(String tag, boolean canceled) {
        // Checks in a fixed order: an open message dialog first, then a confirmed birthday, then
        // the cancel confirmation, so only one action runs per result.
        if (loadingDialog != null) {
            loadingDialog = null;
            goBack();
        } else if (!canceled && birthdayDialog != null) {
            // The month picker is 0 indexed
            int month = birthdayDialog.getMonth() + 1;
            // Example: year 1990, picker month 2 and day 5 give "1990-03-05", because months are
            // padded after the shift and days are padded to two digits.
            int day = birthdayDialog.getDay();
            String dateOfBirth = birthdayDialog.getYear() + "-" + (month < 10 ? ("0" + month) : month)
                    + "-" + (day < 10 ? ("0" + day) : day);
            // The charge is built from the same values as the first attempt, plus the earlier
            // reference and the birthday, so the presenter continues the same charge.
            ChargeParameters chargeParameters = new ChargeParameters.Builder(getFinancialAccount(),
                    getLoanOffer(),
                    getOverrideAmount(),
                    getExtraInfo()).setReference(getReferenceNumber())
                    .setAutoDebitEnabled(isAutoDebitEnabled())
                    .setBirthday(dateOfBirth)
                    .build();
            paymentPresenter.charge(getFinancialAccount(), chargeParameters);
        } else if (confirmationDialog != null &&
                confirmationDialog.getSelectedButton() == 2 &&
                !TextUtils.isEmpty(pendingTransactionId)) {
            // The transaction is cancelled only when the dialog reports button 2 and an id was
            // stored by showOxxoPayment.
            paymentPresenter.cancelTransaction(pendingTransactionId);
        }
        // Both references are cleared whichever branch ran, including when the dialog was
        // cancelled.
        birthdayDialog = null;
        confirmationDialog = null;
    }

    private void cancelTransaction() {
        if (!TextUtils.isEmpty(pendingTransactionId)) {
            paymentPresenter.cancelTransaction(pendingTransactionId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released only when the fragment is destroyed, matching the attachView
        // call in onCreate.
        paymentPresenter.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        paymentPresenter.pause();
        // Kept paired with the registration in onResume so the receiver is never registered twice.
        unregisterLocalReceiver(currentLoansReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        paymentPresenter.resume();
        // Registered before the loan sync starts, so any current-loans broadcast sent during that
        // sync reaches this fragment.
        registerLocalReceiver(currentLoansReceiver,
                new IntentFilter("com.melvavo.branch.branch_demo_android.Intents.intent.currentLoansUpdated"));
        loanListUpdater.syncLoans();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The charge response is handed to the presenter before attachView, so the presenter holds
        // it once the view is attached.
        paymentState = loanDataStore.getPaymentState();
        paymentPresenter.setChargeResponse(paymentState.getChargeResponse());
        paymentPresenter.attachView(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code becomes a success flag, and the OTP extra is passed only when result
        // data exists; otherwise null is passed.
        paymentPresenter.handleActivityResult(requestCode, resultCode == Activity.RESULT_OK,
                data != null
                        ? data.getStringExtra("com.melvavo.branch.branch_demo_android.view.activity.BranchOtpActivity.resultExtras.otp")
                        : null);
    }
}
