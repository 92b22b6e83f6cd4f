/*
 * Shows a pending repayment and lets the user continue, retry or cancel it. Each redraw reads the
 * lending account details saved in shared preferences and takes their last transaction. It picks a
 * provider layout from the currency, the stored account's category and the transaction's bank
 * status, then fills the matching binding views. Retrying passes the bank status to the injected
 * PaymentUiFactory, and the presenter sends charges and cancels. A receiver, registered only
 * between onResume and onPause, redraws or settles the result when the details are updated, and a
 * transaction that is no longer pending sends the user home.
 */
package app.repayment;

import com.melvavo.branch.branch_demo_android.R;
import app.binding.SproutLinkScreenBinding;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.base.StatusListener;
import app.deeplink.ResourceIds;
import app.dialog.DatePickerDialogFragment;
import app.dialog.StyledMessageDialogFragment;
import app.loan.ActiveLoan;
import app.loan.ActiveLoanTransaction;
import app.loan.ActiveLoanTransactionType;
import analytics2.AppEvent;
import app.lending.mapper.LendingAccountMapper;

import co.dorrevia.core.data.model.BankStatus;
import co.dorrevia.core.data.model.BaseFinancialAccount;
import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.IFinancialAccount;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.Transaction;
import co.dorrevia.core.data.model.TransactionStatus;
import co.dorrevia.core.data.remote.request.ChargeParameters;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.LoanOfferUtil;
import co.dorrevia.core.util.PaymentUiFactory;
import co.dorrevia.core.util.SyncController;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import co.dorrevia.lending.ui.confirm_repayment.LendingRepaymentView;

public class PendingPaymentFragment2 extends Hilt_DetailFragment implements StatusListener, LendingRepaymentView {

    @Inject
    PendingPaymentPresenter2 presenter;
    @Inject
    PaymentUiFactory navigator;
    @Inject
    SyncController analytics;
    private SproutLinkScreenBinding binding;
    /**
     * Set on each redraw by comparing the account currency with "ngn" ignoring case, and false
     * until the first redraw; handleRepaymentResult branches on whatever the latest redraw found.
     */
    private boolean isNgn = false;
    /**
     * Set by showConfirmationDialog, which reuses an existing dialog instead of creating a second
     * one; onStatus treats a non-null value as that dialog's answer.
     */
    private StyledMessageDialogFragment confirmationDialog;
    /**
     * Set only when a retry meets SEND_BIRTHDAY; onStatus reads its date on a failed status and
     * clears it on every call.
     */
    private DatePickerDialogFragment birthdayDialog;

    /**
     * Recorded only when the CASHFREE or PAYSTACK_USSD layout is drawn, so cancel does nothing
     * until one of those layouts has been shown.
     */
    private String transactionId;

    /**
     * Ignores broadcasts whose "success" extra is missing or false; otherwise the presenter gets
     * the freshly saved details before anything is redrawn.
     */
    private BroadcastReceiver lendingDetailsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean success = intent.getBooleanExtra("success", false);
            if (!success) {
                return;
            }
            presenter.setAccountDetails(getSharedPreferences().getLendingAccountDetails());
            // Acts only when isFirstLaunch holds for the host activity: a still-pending
            // transaction is redrawn, and any other state goes to handleRepaymentResult.
            if (flowNavigator().isFirstLaunch(getHostActivity())) {
                Transaction mTransaction = getLastTransaction();
                if (mTransaction != null && mTransaction.getStatus() == TransactionStatus.STATUS_PENDING) {
                    refreshPaymentView();
                } else {
                    handleRepaymentResult();
                }
            }
        }
    };

    private enum PaymentProvider {
        GENERIC, MPESA, CASH, CASHFREE, PAYSTACK_USSD
    }

    /**
     * Runs after refreshPaymentView has set the retry listener, so the button here is relabelled
     * and rewired to cancel instead.
     */
    private void showCashfreeView() {
        Transaction mTransaction = getLastTransaction();
        transactionId = mTransaction.getId();
        // card view
        binding.card.setVisibility(View.VISIBLE);
        binding.text3.setText(getString(R.string.paymentLinkPendingMessage));
        binding.label2.setText(CurrencyFormatter.formatAmount(mTransaction.getCurrencySymbol(), mTransaction.getAmount()));

        binding.button.setText(R.string.cancelPaymentLabel);

        binding.button.setOnClickListener(this::onCancelClicked);
    }

    /**
     * Keeps the retry listener on the button, and cancelling moves to the link. This layout is
     * chosen only for PAY_OFFLINE, so the button reads the USSD label when the transaction has a
     * USSD code and the continue label otherwise.
     */
    private void showPaystackUssdView() {
        Transaction mTransaction = getLastTransaction();
        transactionId = mTransaction.getId();
        // text 1 view
        binding.text1.setVisibility(View.VISIBLE);
        String bankName = mTransaction.getUssdBankName();
        String displayText = mTransaction.getDisplayText();
        String toBank = getString(R.string.ussdBankInstructions, bankName);
        String text = displayText + "\n\n" + toBank;
        binding.text1.setText(text);

        binding.endIcon.setVisibility(View.VISIBLE);
        binding.button.setText(getBankStatusText(getBankStatus()));

        binding.link.setVisibility(View.VISIBLE);
        binding.link.setLabel(getString(R.string.cancelPaymentLabel));
        binding.link.setOnClickListener(this::onCancelUssdClicked);
    }

    private void cancelPendingRepayment() {
        if (!TextUtils.isEmpty(transactionId)) {
            presenter.cancelRepayment(transactionId);
        }
    }

    /**
     * The checks run in order, so INR always wins and mobile money beats the NGN check: NGN
     * details whose financial_account extra is mobile money resolve to MPESA, not PAYSTACK_USSD.
     * Only the financial_account extra is read here, not debit_card.
     */
    private PaymentProvider resolveProvider(LendingAccountDetails details) {
        Gson gson = gson();
        BaseFinancialAccount fa = LendingAccountDetailsUtils.fromExtras(details, gson,
                "financial_account",
                new TypeToken<FinancialAccount>() {
                });
        String currency = details.getCurrency();

        if (currency.equals("INR")) {
            return PaymentProvider.CASHFREE;
        }

        if (fa != null && fa.getAccountCategory().matchesBaseCategory(FinancialAccountCategory.MOBILE_MONEY)) {
            return PaymentProvider.MPESA;
        }

        if (currency.equals("NGN") && getBankStatus() == BankStatus.PAY_OFFLINE) {
            return PaymentProvider.PAYSTACK_USSD;
        }
        return PaymentProvider.GENERIC;
    }

    /**
     * Parses the saved details again on every call, so each caller sees the latest copy the
     * receiver or presenter stored.
     */
    private Transaction getLastTransaction() {
        LendingAccountDetails accountDetails = getSharedPreferences().getLendingAccountDetails();
        return LendingAccountDetailsUtils.lastTransaction(accountDetails, gson());
    }

    /**
     * Null when there is no last transaction, which refreshPaymentView uses to choose the fallback
     * layout.
     */
    private BankStatus getBankStatus() {
        Transaction mTransaction = getLastTransaction();
        return mTransaction != null ? mTransaction.getBankStatus() : null;
    }

    private void refreshPaymentView() {
        Transaction mTransaction = getLastTransaction();

        if (mTransaction != null && mTransaction.getStatus() == TransactionStatus.STATUS_PENDING) {
            IFinancialAccount mAccount = getAccount();
            isNgn = mAccount != null && mAccount.getAccountCurrency().equalsIgnoreCase("ngn");
            PaymentProvider provider = resolveProvider(getSharedPreferences().getLendingAccountDetails());
            // Set before the provider branch so that layouts which keep the button retry by
            // default.
            binding.button.setOnClickListener(this::onRetryClicked);

            // Shows the title and the instructions with the account number, and hides the button,
            // so this layout offers no retry.
            if (provider == PaymentProvider.MPESA) {
                // text 2
                binding.label3.setVisibility(View.VISIBLE);
                String text = getString(R.string.mobileMoneyPendingTitle,
                        mAccount.getAccountNumber());
                binding.label3.setText(text);

                // text 1 view
                binding.text1.setVisibility(View.VISIBLE);
                text = getString(R.string.mobileMoneyInstructions, mAccount.getAccountNumber());
                binding.text1.setText(text);
                binding.button.setVisibility(View.GONE);
            } else if (provider == PaymentProvider.CASHFREE) {
                showCashfreeView();
            } else if (provider == PaymentProvider.PAYSTACK_USSD) {
                showPaystackUssdView();
            } else if (getBankStatus() != null) {
                showBankActionView();
            } else {
                // unknown case: assume cashfree payment link provider
                showCashfreeView();
            }
        } else {
            navigateToHome();
        }
    }

    /**
     * If isNgn is false, opens account setup and redraws. If it is true, it reads the active
     * loan's latest transaction: completed shows the confirmation dialog, cancelled goes home, and
     * any other type leaves the screen as it is. A missing loan or transaction also goes home.
     */
    private void handleRepaymentResult() {
        if (!isNgn) {
            // refresh
            flowNavigator().openAccountSetup(getHostActivity());

            refreshPaymentView();
        } else {
            hideProgress();
            ActiveLoan activeLoan = getActiveLoan();
            if (activeLoan != null) {
                ActiveLoanTransaction mTransaction = activeLoan.getLatestTransaction();
                if (mTransaction != null) {
                    ActiveLoanTransactionType transactionType = mTransaction.getType();
                    if (transactionType == ActiveLoanTransactionType.REPAYMENT_COMPLETED) {
                        showConfirmationDialog();
                    } else if (transactionType == ActiveLoanTransactionType.REPAYMENT_CANCELLED) {
                        navigateToHome();
                    }
                } else {
                    navigateToHome();
                }
            } else {
                navigateToHome();
            }
        }
    }

    private void showBankActionView() {
        BankStatus status = getBankStatus();
        binding.label3.setText(R.string.bankActionTitle);
        binding.button.setText(getBankStatusText(status));

        // bank action views
        binding.label3.setVisibility(View.VISIBLE);

        // bank status details
        binding.text2.setVisibility(View.VISIBLE);
        binding.text2.setText(getString(R.string.bankActionDetails));
    }

    /**
     * Maps the bank status to a button label; a null status, and PAY_OFFLINE without a USSD code,
     * both fall through to the continue label.
     */
    private String getBankStatusText(BankStatus status) {
        String statusText;
        if (status == BankStatus.SEND_PIN) {
            statusText = getString(R.string.sendPinLabel);
        } else if (status == BankStatus.SEND_OTP) {
            statusText = getString(R.string.sendOtpLabel);
        } else if (status == BankStatus.SEND_PHONE) {
            statusText = getString(R.string.sendPhoneLabel);
        } else if (status == BankStatus.SEND_BIRTHDAY) {
            statusText = getString(R.string.sendBirthdayLabel);
        } else if (status == BankStatus.PAY_OFFLINE && getLastTransaction().getUssdCode() != null) {
            statusText = getString(R.string.payOfflineUssdLabel, getLastTransaction().getUssdCode());
        } else {
            statusText = getString(R.string.continuePaymentLabel);
        }
        return statusText;
    }

    /**
     * Null when no details are saved; onStatus uses it as the charge reference.
     */
    @Override
    public String getBranchTxnId() {
        LendingAccountDetails accountDetails = getSharedPreferences().getLendingAccountDetails();
        return accountDetails != null
                ? LendingAccountDetailsUtils.lastTransaction(accountDetails, gson()).getBranchTxnId()
                : null;
    }

    /**
     * A pending confirmation dialog always wins and goes home whatever the result. Only a failed
     * status with a birthday dialog open sends a new charge.
     */
    @Override
    public void onStatus(String status, boolean success) {
        if (confirmationDialog != null) {
            confirmationDialog = null;
            navigateToHome();
        } else if (!success) {
            // bank flow
            if (birthdayDialog != null) {
                String birthday = birthdayDialog.getFormattedDate();
                // Amount comes from the last transaction, subtitle is null and auto-debit is true,
                // all from this fragment's own getters.
                ChargeParameters params = new ChargeParameters.Builder(getAccount(),
                        getActiveLoan().getId(),
                        getAmount2(),
                        getSubtitle())
                        .setReference(getBranchTxnId())
                        .setAutoDebitEnabled(isAutoDebitEnabled())
                        .setBirthday(birthday)
                        .build();
                presenter.chargeAccount(getAccount(), params);

            }
        }
        // Cleared whatever happened, so a later status is not read as a birthday answer.
        birthdayDialog = null;
    }

    @Override
    public PendingPaymentPresenter2 getPresenter() {
        return presenter;
    }

    @Override
    public ActiveLoan getActiveLoan() {
        LendingAccountDetails accountDetails = getSharedPreferences().getLendingAccountDetails();
        return LendingAccountMapper.getActiveLoan(accountDetails);
    }

    @Override
    protected void trackScreenViewed() {
        super.trackScreenViewed();
        getAnalyticsHelper().getAppEventTracker().track(AppEvent.REPAYMENT_INSTALLMENT_PENDING);
    }

    @Override
    public void showTransactionRequirements(Transaction mTransaction) {
        if (mTransaction == null || mTransaction.getBankStatus() == null) {
            navigateToHome();
            return;
        }
        BankStatus status = mTransaction.getBankStatus();
        refreshPaymentView();
        if (status == BankStatus.SEND_BIRTHDAY) {
            birthdayDialog = navigator.createRewardsView(getChildFragmentManager());
        } else if (status == BankStatus.OPEN_URL) {
            navigator.showError(this, mTransaction.getBankUrl());
        } else if (status == BankStatus.PAY_OFFLINE) {
            // The cast requires the host activity to be a BaseActivity.
            boolean displayed = navigator.canRetry((BaseActivity) getHostActivity(), mTransaction);
            if (!displayed) {
                navigator.shareTransaction(getContext(), mTransaction);
            }
        } else {
            navigator.openTransaction(this, mTransaction);
        }
    }

    public void showConfirmationDialog() {
        if (confirmationDialog == null) {
            confirmationDialog = navigator.createAccountView(getChildFragmentManager());
        }
    }

    /**
     * With no transaction left, it goes home once and reports the message as handled without
     * calling super. Otherwise every message first redraws.
     */
    @Override
    public boolean onMessage(CharSequence message) {
        if (getLastTransaction() == null) {
            navigateToHome();
            return true;
        }
        refreshPaymentView();
        return super.onMessage(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        navigator.showStatus(requestCode, resultCode == Activity.RESULT_OK,
                data != null ? data.getStringExtra("co.dorrevia.core.ui.common.BranchOtpActivity.resultExtras.otp") : null, this);
    }

    /**
     * The presenter gets the saved details and this view before any view exists; it is detached
     * again in onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setAccountDetails(getSharedPreferences().getLendingAccountDetails());
        presenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Cleared in onDestroyView; because the receiver is unregistered in onPause, which comes
        // first, its redraws run while the binding exists.
        binding = SproutLinkScreenBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onReset();
        unregisterReceiver3(lendingDetailsReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onDestroy();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("co.dorrevia.core.util.Intents.intent.lendingDetailsUpdated");
        registerReceiver3(lendingDetailsReceiver, intentFilter);
        analytics.retrySync();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshPaymentView();
    }

    /**
     * The retry button sends the last transaction to showTransactionRequirements.
     */
    private void onRetryClicked(View view) {
        retryTransaction();
    }

    /**
     * The card button and the USSD link both cancel the same recorded transaction.
     */
    private void onCancelClicked(View view) {
        cancelPendingRepayment();
    }

    private void onCancelUssdClicked(View view) {
        cancelPendingRepayment();
    }


    /**
     * Prefers the debit_card extra, then the financial_account extra, and otherwise looks up the
     * last loan's financial account id among the saved accounts.
     */
    @Override
    public IFinancialAccount getAccount() {
        LendingAccountDetails details = getSharedPreferences().getLendingAccountDetails();
        LoanOffer lastLoan = details.getLastLoan();
        if (LendingAccountDetailsUtils.hasExtrasKey(details, "debit_card")) {
            return LendingAccountDetailsUtils.fromExtras(details, gson(),
                    "debit_card",
                    new TypeToken<DebitCard>() {
                    });
        } else if (LendingAccountDetailsUtils.hasExtrasKey(details, "financial_account")) {
            return LendingAccountDetailsUtils.fromExtras(details, gson(),
                    "financial_account",
                    new TypeToken<FinancialAccount>() {
                    });
        } else {
            return LoanOfferUtil.findFinancialAccount(getSharedPreferences(), lastLoan.getFinancialAccountId());
        }
    }

    @Override
    public void submitCharge(IFinancialAccount account, ChargeParameters parameters) {
        presenter.chargeAccount(account, parameters);
    }

    @Override
    public void dismiss() {
        presenter.expectReturn();
    }

    /**
     * Fixed answers to LendingRepaymentView: this screen is always selected, never handles error
     * text itself, has no subtitle and always enables auto-debit.
     */
    @Override
    public boolean isSelected() {
        return true;
    }

    /**
     * Goes through onMessage, so an error also redraws the screen or goes home when no transaction
     * is left.
     */
    @Override
    public boolean showErrorMessage(int resId) {
        return onMessage(getString(resId));
    }

    @Override
    public boolean handleErrorMessage(String message) {
        return false;
    }

    /**
     * Charges the full amount of the last saved transaction.
     */
    @Override
    public Float getAmount2() {
        return getLastTransaction().getAmount();
    }

    @Override
    public void generateReference() {
        // noop
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public boolean isAutoDebitEnabled() {
        return true;
    }

    @Override
    public void onChargeComplete() {
        // noop
    }

    /** The payment view asks for the transaction's next step again. */
    @Override
    public void onRetry() {
        retryTransaction();
    }

    private void retryTransaction() {
        Transaction mTransaction = getLastTransaction();
        showTransactionRequirements(mTransaction);
    }

    /**
     * Returns the title's string resource id.
     */
    @Override
    public int getSelectedIndex2() {
        return R.string.pendingPaymentTitle;
    }

    /**
     * Also called by the presenter after a cancel succeeds.
     */
    public void navigateToHome() {
        getNavigator().openHome(getHostActivity());
    }

    @Override
    public String screenName() {
        return "pending_payment";
    }
}
