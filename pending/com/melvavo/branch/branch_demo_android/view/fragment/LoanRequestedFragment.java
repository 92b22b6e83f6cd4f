/*
 * Shows the screen for a loan that has been requested. Each onStart reads the loan from
 * loanDataStore, preferring the loan application and falling back to the outstanding undisbursed
 * loan. It then fills the banner and the details view and wires its buttons, each of which tracks
 * an analytics click before it navigates. When neither loan exists, it may navigate back instead.
 * Behind an experiment flag, it may then create an invite dialog, and onDialogResult handles that
 * dialog's choice and clears it so a later start can create one again.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.os.Bundle;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.model.Experiment;
import co.dorrevia.core.data.model.FinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.FinancialAccountCategory;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import co.dorrevia.core.data.model.PromotionDetails;
import com.melvavo.branch.branch_demo_android.util.AccountResolver;
import com.melvavo.branch.branch_demo_android.util.CountryConfigRepository;
import com.melvavo.branch.branch_demo_android.util.InviteDialogFactory;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.LoanRequestedView;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import java.util.Collections;

import javax.inject.Inject;

public class LoanRequestedFragment extends BaseFragment implements DialogCallback {

    BannerView bannerView;

    LoanRequestedView loanRequestedView;

    @Inject
    CountryConfigRepository textManager;

    @Inject
    InviteDialogFactory inviteDialogFactory;

    /**
     * Non-null while a dialog has been created and not yet answered; showInviteDialog refuses to
     * create a second one, and onDialogResult resets it to null.
     */
    private InviteDialog inviteDialog;

    /**
     * Reassigned on every onStart; the click lambdas read this field when clicked, so they act on
     * the most recently loaded offer.
     */
    private LoanOffer loanOffer;

    private void showInviteDialog() {
        PromotionDetails promotionDetails = loanDataStore.getPromotionDetails();
        // The dialog is created only when the invite has not been seen, promotion details exist
        // and no earlier dialog is still pending; any one failing check means nothing happens.
        if(loanDataStore.hasSeenInvite() || promotionDetails == null || inviteDialog != null) {
            return;
        }

        inviteDialog = inviteDialogFactory.createInviteDialog(getHostContext(),
                                                            getString(R.string.styled_invite_dialog_title),
                                                            promotionDetails);
    }

    @Override
    public void onStart() {
        super.onStart();

        // A current loan application takes precedence; the outstanding undisbursed loan is used
        // only when there is no application.
        loanOffer = loanDataStore.getLoanStatus().getLoanApplication();

        if (loanOffer == null) {
            loanOffer = loanDataStore.getLoanStatus().getOutstandingUndisbursedLoan();
        }

        if (loanOffer != null) {

            // The account the details view shows as the payment account is resolved from the data
            // store for this specific offer.
            FinancialAccount paymentAccount = AccountResolver.resolveAccount(loanDataStore, loanOffer);
            String headerText = getString(R.string.loan_requested_banner_header);
            bannerView.setHeader(headerText);
            loanRequestedView.bindDetails(loanOffer, paymentAccount, loanDataStore.getDebitCard());
            // setOnClickListener replaces any earlier listener, so re-running onStart rebinds the
            // buttons rather than stacking duplicate handlers.
            loanRequestedView.getViewHolder().getLoanDetailsButton().setOnClickListener((view) -> {
                analytics.track(EventAction.CLICKED, getScreenName(), "loan_details");
                navigator.openLoanDetails((MainActivity) getHostActivity(), loanOffer);
            });

            loanRequestedView.getViewHolder().getAutoDebitButton()
                    .setOnClickListener((view) -> {
                        analytics.track(EventAction.CLICKED, getScreenName(), "auto_debit_card");
                        navigator.openDebitCardSelection(getHostActivity(),
                                Collections.singletonList(FinancialAccountCategory.DEBIT_CARD));
                    });

            loanRequestedView.getViewHolder()
                    .getProcessTextView()
                    .setText(textManager.getLocalization().getLocalizedLoanRequestedProcessText());

            loanRequestedView.getViewHolder().getManageAccountButton()
                    .setOnClickListener((view) -> {
                        analytics.track(EventAction.CLICKED, getScreenName(), "manage_account");
                        ((MainActivity) getHostActivity()).showScreen(ViewAccountDetailsFragment.class);
                    });


        } else {
                // With no loan, the screen goes back only when the navigator reports a last screen
                // and that screen is not this fragment; a null or self class leaves the user here.
                Class lastScreenClass = navigator.getLastScreenClass();
                if (lastScreenClass != null && !lastScreenClass.equals(LoanRequestedFragment.class)) {
                    navigator.goBack((MainActivity) getHostActivity());
                }
        }
        // This experiment check runs whether or not a loan was found, so the invite may be offered
        // even on the path that navigated back.
        if(experimentManager.isEnabled(Experiment.INVITE_POP_UP_EXPERIMENT, Experiment.Group.LOAN_REQUESTED)) {
            showInviteDialog();
        }
    }

    @Override
    public void onDialogResult(String result, boolean isTerminate) {
        // option 2 is the invite-friends choice
        if(inviteDialog.getSelectedOption() == 2) {
            analytics.track(EventAction.CLICKED, getScreenName(), "inviteFriends");
            if(getHostActivity() != null) {
                ((MainActivity) getHostActivity()).showScreen(InviteFragment.class);
            }
        } else {
            // Any selected option other than 2 is tracked as declining and returns to the previous
            // screen when a host activity exists.
            analytics.track(EventAction.CLICKED, getScreenName(), "noThanks");
            if(getHostActivity() != null) {
                navigator.goBack((MainActivity) getHostActivity());
            }

        }

        // Loading is switched on after either choice, before the dialog reference is dropped.
        getProgressController().setLoading(true);

        // Clearing the reference lets a later onStart create a new dialog, still subject to the
        // hasSeenInvite and promotion checks.
        inviteDialog = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean shouldRetainOnDestroy() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return R.string.loan_requested_title;
    }

    @Override
    public String getScreenName() {
        // Used as the screen name on every analytics event this fragment tracks.
        return "loan_requested";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_loan_requested;
    }
}
