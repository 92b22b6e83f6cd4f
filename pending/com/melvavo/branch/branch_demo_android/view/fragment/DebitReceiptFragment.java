/*
 * Shows the outcome of a repayment taken from the app-wide payment state and lets the user
 * continue home after a data refresh. onCreate copies the payment state. onViewCreated wires the
 * continue button, fills the banner and receipt through updateReceipt, and registers
 * loanUpdateReceiver for two update actions; onDestroyView unregisters it. The continue handler
 * sets continueClicked, disables the button, shows progress and starts one of two syncs.
 * leaveIfContinued clears the payment state and opens home only when that flag is set. Back
 * navigation is blocked on this screen.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.model.BaseFinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.DebitCard;
import com.melvavo.branch.branch_demo_android.api.model.FinancialAccountCategory;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.api.model.LoanStatus;
import com.melvavo.branch.branch_demo_android.SyncManager;
import com.melvavo.branch.branch_demo_android.state.PaymentState;
import com.melvavo.branch.branch_demo_android.actions.AccountActions;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.DebitReceiptView;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

/**
 * Shows the receipt of a repayment.
 */
public class DebitReceiptFragment extends BaseFragment {
    AccountActions accountActions;

    SyncManager syncManager;
    BannerView bannerView;
    DebitReceiptView debitReceiptView;
    /**
     * Captured once in onCreate and may be null, in which case updateReceipt sends the user home
     * instead of drawing a receipt.
     */
    private PaymentState paymentState;
    /**
     * Set only by the continue click; until then leaveIfContinued returns without hiding progress
     * or navigating.
     */
    boolean continueClicked;

    // Lets the update receiver check the result carried by a broadcast.
    static boolean checkResult(DebitReceiptFragment fragment, Intent intent) {
        return fragment.handleResult(intent);
    }

    @Override
    public int getTitleResId() {
        return R.string.debit_receipt_title;
    }

    @Override
    public boolean blocksBackNavigation() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_debit_receipt;
    }

    /**
     * The loan attached to the payment takes priority; the data store's current offer is used when
     * the payment carries none.
     */
    private LoanOffer getLoanOffer() {
        if (this.paymentState.getLoanOffer() != null) {
            return this.paymentState.getLoanOffer();
        }
        return loanDataStore.getCurrentLoanOffer();
    }

    final void leaveIfContinued() {
        if (!this.continueClicked) {
            return;
        }
        hideProgress();
        // The payment state is cleared before leaving so the app state no longer holds the
        // finished payment.
        getAppState().setPaymentState((PaymentState) null);
        this.accountActions.openHome((MainActivity) getActivity());
    }

    /**
     * Created at field initialisation with this fragment, so the same instance is registered in
     * onViewCreated and unregistered in onDestroyView.
     */
    private final BroadcastReceiver loanUpdateReceiver = new DebitReceiptUpdateReceiver(this);

    private void updateReceipt() {
        if (this.paymentState == null) {
            this.accountActions.openHome((MainActivity) getActivity());
            return;
        }
        DebitCard card = getAppState().getDebitCard();
        // The debit card is kept only for a card payment whose account number equals the stored
        // card's; every other case sets it to null. Example: a card payment on account A with a
        // stored card on account B gives card = null.
        if (!(this.paymentState.isCardPayment() && card != null && this.paymentState.getAccountNumber().equals(card.getAccountNumber()))) {
            card = null;
        }
        BaseFinancialAccount account = this.paymentState.getFinancialAccount();
        // Header priority: a matching card first, then a mobile money account, otherwise the
        // general header; a null account also gets the general header.
        if (card != null) {
            this.bannerView.setHeader(getString(R.string.debit_receipt_auto_debit_banner_header));
        } else if (account == null || !account.getAccountCategory().matchesBaseCategory(FinancialAccountCategory.MOBILE_MONEY)) {
            this.bannerView.setHeader(getString(R.string.debit_receipt_banner_header));
        } else {
            this.bannerView.setHeader(getString(R.string.debit_receipt_banner_header_mobile_money));
        }
        // The possibly null card is passed through, so the receipt view sees null for every
        // non-matching case.
        this.debitReceiptView.showReceipt(getLoanOffer(), this.paymentState, card);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered together with the view because registration happens in onViewCreated, once
        // per created view.
        unregisterLocalReceiver(this.loanUpdateReceiver);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.paymentState = getAppState().getPaymentState();
    }

    /**
     * Shows the generic error and returns true when the extra "success" is absent or false;
     * returns false on success without touching the UI.
     */
    private boolean handleResult(Intent intent) {
        if (intent.getBooleanExtra("success", false)) {
            return false;
        }
        showError(getString(R.string.generic_error_message));
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The button is disabled at once, so a second tap cannot start another sync while progress
        // is shown.
        this.debitReceiptView.getViewHolder().getContinueButton().setOnClickListener(clickedView -> {
            eventTracker.track(EventAction.CLICKED, getScreenName(), "continue");
            this.continueClicked = true;
            this.debitReceiptView.getViewHolder().getContinueButton().setEnabled(false);
            showProgress();
            // A REPAID loan triggers syncTelnoNix and any other status triggers syncCurrentLoans;
            // the filter below includes an update action for each.
            if (getLoanOffer().getStatus() == LoanStatus.REPAID) {
                this.syncManager.syncTelnoNix();
            } else {
                this.syncManager.syncCurrentLoans();
            }
        });
        // updateReceipt runs before the receiver is registered, so the views are filled before any
        // update broadcast can be received.
        updateReceipt();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.melvavo.branch.branch_demo_android.Intents.intent.telnoNixUpdated");
        intentFilter.addAction("com.melvavo.branch.branch_demo_android.Intents.intent.currentLoansUpdated");
        registerLocalReceiver(this.loanUpdateReceiver, intentFilter);
    }

    @Override
    public String getScreenName() {
        return "repayment_receipt";
    }
}
