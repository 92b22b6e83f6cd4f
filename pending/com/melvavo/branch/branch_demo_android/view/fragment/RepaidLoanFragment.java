/*
 * Shows the screen after a loan is repaid: a banner with the repaid principal, a RepaidLoanView
 * holding the repaid offer, and apply and transactions buttons. A receiver registered in onCreate
 * and unregistered in onDestroy listens for the telnoNixUpdated broadcast. populateView decides
 * whether the user stays here. If there is no repaid offer, or its id equals the applied offer id,
 * the screen either shows the invite dialog or navigates to the current screen. onDialogResult
 * completes that path by navigating on the user's choice and clearing inviteDialog.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.SyncManager;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.model.Experiment;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import co.dorrevia.core.data.model.PromotionDetails;
import com.melvavo.branch.branch_demo_android.navigation.AccountActions;
import co.dorrevia.core.util.CurrencyFormatter;
import com.melvavo.branch.branch_demo_android.util.InviteDialogFactory;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.RepaidLoanView;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

public class RepaidLoanFragment extends BaseFragment implements DialogCallback {

    RepaidLoanView repaidLoanView;
    BannerView bannerView;

    SyncManager loanController;
    AccountActions navigator;
    InviteDialogFactory inviteDialogFactory;

    /**
     * Registered in onCreate rather than onViewCreated, so it listens for the whole fragment
     * lifetime, including while no view exists.
     */
    private BroadcastReceiver loanUpdateReceiver = new LoanUpdateReceiver(this);
    /**
     * Non-null while an invite dialog is open; it blocks a second dialog and holds off navigation
     * until onDialogResult clears it.
     */
    private InviteDialog inviteDialog;

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.repaid_loan_title;
    }

    @Override
    public String getScreenName() {
        return "loan_repaid";
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_repaid_loan;
    }

    final void populateView() {
        LoanOffer offer = LoanDataStore.getRepaidLoanOffer();
        if (offer != null) {
            repaidLoanView.setLoanOffer(offer);
            bannerView.setHeader(getString(R.string.repaid_loan_banner_header_repaid, offer.getCurrencySymbol(), CurrencyFormatter.format(offer.getAmountPrincipal())));
        }
        // Example: after Apply stores the repaid offer's id as the applied id, a later
        // populateView sees the ids match and leaves this screen.
        if (offer == null || offer.getId().equals(LoanDataStore.getAppliedOfferId())) {
            if (!shouldShowInvite()) navigator.navigateToCurrentScreen((MainActivity) getActivity());
        }
    }

    private boolean shouldShowInvite() {
        // Users in this experiment group never get the invite, so populateView navigates straight
        // away.
        if (ExperimentManager.isInGroup(Experiment.INVITE_POP_UP_EXPERIMENT, Experiment.Group.LOAN_REQUESTED)) {
            return false;
        }
        PromotionDetails promotionDetails = LoanDataStore.getPromotionDetails();
        // A new dialog opens only when promotion details exist, the prompt was not shown before,
        // and no dialog is already open.
        if (promotionDetails != null && !LoanDataStore.isInvitePromptShown() && inviteDialog == null) {
            inviteDialog = inviteDialogFactory.show(getParentFragmentManager(), getStyledString(R.string.styled_invite_before_apply_dialog_title), promotionDetails);
        }
        // Also returns true when a dialog opened by an earlier call is still showing, so
        // navigation waits for its result.
        return inviteDialog != null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(loanUpdateReceiver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerReceiver(loanUpdateReceiver, new IntentFilter("com.melvavo.branch.branch_demo_android.Intents.intent.telnoNixUpdated"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        repaidLoanView.getViewHolder().getApplyButton().setOnClickListener(v -> {
            Analytics.track(EventAction.CLICKED, getScreenName(), "apply");
            LoanOffer currentOffer = LoanDataStore.getRepaidLoanOffer();
            // Storing the id before applying lets populateView later recognise that this offer was
            // applied for.
            if (currentOffer != null) LoanDataStore.setAppliedOfferId(currentOffer.getId());
            showProgress();
            loanController.applyForLoan();
        });
        repaidLoanView.getViewHolder().getTransactionsButton().setOnClickListener(v -> {
            Analytics.track(EventAction.CLICKED, getScreenName(), "transactions");
            navigator.showTransactions((MainActivity) getActivity(), LoanDataStore.getRepaidLoanOffer());
        });
        populateView();
    }

    @Override
    public void onDialogResult(String callback, boolean positive) {
        // Button 2 is tracked as inviteFriends and opens InviteFragment; any other button is
        // tracked as noThanks and navigates to the current screen.
        if (inviteDialog.getClickedButton() == 2) {
            Analytics.track(EventAction.CLICKED, getScreenName(), "inviteFriends");
            // The getActivity() check avoids navigating when it returns null.
            if (getActivity() != null) ((MainActivity) getActivity()).showFragment(InviteFragment.class);
        } else {
            Analytics.track(EventAction.CLICKED, getScreenName(), "noThanks");
            if (getActivity() != null) navigator.navigateToCurrentScreen((MainActivity) getActivity());
        }
        getContainer().setEnabled(true);
        // Once this is cleared, a later shouldShowInvite returns false unless it opens a fresh
        // dialog.
        inviteDialog = null;
    }
}
