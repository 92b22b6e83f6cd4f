/*
 * Shows the loan-rejection screen: a banner and a RejectedView, both filled from data cached in
 * LoanDataStore, plus two buttons whose behaviour depends on links read from that data.
 * populateView picks a source, which is the current-loans response when a latest offer exists and
 * the request response otherwise. It stores loanLink and callToActionLink from that source, and it
 * re-navigates when neither source exists. The lifecycle callbacks forward attach, resume, pause
 * and detach to the ScreenTracker. The action button with no link calls applyAgain, and
 * onLoanRequestResult handles the reply by hiding progress and then refreshing at once or
 * deferring the refresh.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.model.ButtonAction;
import com.melvavo.branch.branch_demo_android.api.model.FaqType;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.api.response.CurrentLoansResponse;
import com.melvavo.branch.branch_demo_android.api.response.RequestTelnoNixResponse;
import com.melvavo.branch.branch_demo_android.navigation.AccountActions;
import com.melvavo.branch.branch_demo_android.presenter.ScreenTracker;
import co.dorrevia.core.util.CurrencyFormatter;
import com.melvavo.branch.branch_demo_android.util.UrlLauncher;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.RejectedView;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

public class RejectedFragment extends BaseFragment {

    /**
     * Assigned by RejectedFragment$$ViewBinder and set back to null by its unbinder.
     */
    BannerView bannerView;
    RejectedView rejectedView;

    /**
     * Neither field is assigned in this class, so both must be set before onViewCreated, which
     * calls screenTracker.attach and can reach navigator through populateView.
     */
    AccountActions navigator;
    ScreenTracker screenTracker;

    /**
     * A null loanLink makes the learn-more button open the FAQ topic instead of a URL, and a null
     * callToActionLink makes the action button apply again.
     */
    private String loanLink;
    private String callToActionLink;

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.rejected_title;
    }

    @Override
    public String getScreenName() {
        return "rejection";
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_rejected;
    }

    private void populateView() {
        LoanOffer offer = LoanDataStore.getLatestLoanOffer();
        ButtonAction callToAction;
        if (offer != null) {
            CurrentLoansResponse currentLoans = LoanDataStore.getCurrentLoansResponse();
            // The blue banner with the offer's currency and principal is used only when this check
            // returns true; any other result gives the red banner.
            boolean isSoftRejection = currentLoans.hasRejectionCodeExclusively(702, 703);
            if (isSoftRejection) {
                bannerView.setColor(BannerView.BannerColor.BLUE);
                bannerView.setHeader(getString(R.string.rejected_soft_banner_header, offer.getCurrencySymbol(), CurrencyFormatter.format(offer.getAmountPrincipal())));
            } else {
                bannerView.setColor(BannerView.BannerColor.RED);
                bannerView.setHeader(getStyledString(R.string.rejected_banner_header));
            }
            currentLoans = LoanDataStore.getCurrentLoansResponse();
            loanLink = currentLoans.getLink();
            callToAction = currentLoans.getCallToAction();
            rejectedView.showResponse(currentLoans, null);
        } else {
            RequestTelnoNixResponse offers = LoanDataStore.getRequestTelnoNixResponse();
            if (offers != null) {
                loanLink = offers.getLink();
                callToAction = offers.getCallToAction();
                rejectedView.showResponse(null, offers);
            } else {
                // With no cached data at all, the screen asks the navigator where to go and
                // repopulates only if that is still this fragment.
                refreshIfCurrent();
                callToAction = null;
            }
        }
        // callToActionLink is overwritten only when a call to action exists, so a link from an
        // earlier populateView survives a later run that finds none.
        if (callToAction != null) {
            callToActionLink = callToAction.getLink();
        }
    }

    private void applyAgain() {
        showProgress();
        screenTracker.applyAgain();
    }

    private void refreshIfCurrent() {
        // The activity is cast to MainActivity, so this fragment works only when hosted there.
        Class<?> currentScreen = navigator.navigateToCurrentScreen((MainActivity) getActivity());
        if (currentScreen != null && currentScreen.equals(RejectedFragment.class)) {
            populateView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        screenTracker.detach();
    }

    @Override
    public void onPause() {
        super.onPause();
        screenTracker.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        screenTracker.resume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        screenTracker.attach(this);
        populateView();
        // Both listeners read the link fields when clicked rather than when set, so they pick up
        // values from any later populateView.
        rejectedView.getViewHolder().getLearnMoreButton().setOnClickListener(v -> {
            Analytics.track(EventAction.CLICKED, getScreenName(), "learn_more");
            if (loanLink != null) {
                UrlLauncher.open(requireContext(), loanLink);
            } else {
                Bundle args = FaqTopicsFragment.parseDeepLink(FaqType.getFaqUri(FaqType.Topic.ELIGIBILITY_CRETERIA, FaqType.Question.LOAN_NOT_APPROVED));
                ((MainActivity) getActivity()).showFragment(FaqTopicsFragment.class, args);
            }
        });
        rejectedView.getViewHolder().getActionButton().setOnClickListener(v -> {
            if (callToActionLink == null) {
                Analytics.track(EventAction.CLICKED, getScreenName(), "apply_again");
                applyAgain();
            } else {
                // With a link present, the analytics label is the button's own text rather than a
                // fixed name.
                Analytics.track(EventAction.CLICKED, getScreenName(), ((Button) v).getText().toString());
                UrlLauncher.open(requireContext(), callToActionLink);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLoanRequestResult(int requestId, boolean success, String errorMessage) {
        super.onLoanRequestResult(requestId, success, errorMessage);
        hideProgress();
        // Only request id 1 is handled here; any other id just reaches super and hides the
        // progress indicator.
        if (requestId == 1) {
            if (success) {
                LoanOffer offer = LoanDataStore.getLatestLoanOffer();
                if (offer != null) {
                    // The latest offer's id is recorded as retried before the screen refreshes.
                    LoanDataStore.setRetriedOfferId(offer.getId());
                }
                if (isScreenActive()) {
                    refreshIfCurrent();
                } else {
                    // The refresh is deferred rather than run while the screen is inactive; this
                    // class never reads the flag itself.
                    refreshPending = true;
                }
            } else {
                showError(errorMessage);
            }
        }
    }
}
