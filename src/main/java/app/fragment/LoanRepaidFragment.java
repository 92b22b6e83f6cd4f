/*
 * Shows the loan-repaid screen from the lending account details cached in shared preferences. When
 * the account's first default view is another screen, refresh leaves this screen after offering an
 * invite dialog. Otherwise it fills the bound view with the last loan, rewards, wallet balance and
 * end-state banners, and it may schedule the larger-loans dialog. The presenter is attached in
 * onCreate and detached in onDestroy, while the binding exists only between onCreateView and
 * onDestroyView. onStatus handles the result of whichever dialog is open.
 */
package app.fragment;

import com.melvavo.branch.branch_demo_android.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;

import analytics2.AppEvent;

import app.base.StatusListener;

import app.binding.RepaidLoanBinding;

import app.callback.Subscribers;

import app.deeplink.ResourceIds;

import app.deeplink.ThemeIds;

import app.dialog.StyledInviteDialogFragment;

import co.dorrevia.core.data.model.EndStateBannerExtensionKt;
import co.dorrevia.core.data.model.EndStateBannerScreen;
import co.dorrevia.core.data.model.Experiment;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.PromotionDetails;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.data.model.BralaZoData;
import co.dorrevia.core.data.model.BralaZoInfo;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.ScreenFactory;

import bralazo.BralaZoUiModel;


import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Fragment for Loan Repaid screen
 */
public class LoanRepaidFragment extends HiltBaseFragment implements StatusListener, RefreshableScreen {

    // Set by LoanRepaidFieldInjector.
    RepaidLoanPresenter presenter;
    ScreenFactory dialogManager;

    private RepaidLoanBinding binding;
    /**
     * Non-null from the moment the invite dialog is created until onStatus handles its result;
     * onStatus uses it to tell that dialog apart from the larger-loans one.
     */
    private StyledInviteDialogFragment inviteDialog;

    /**
     * Returns the string resource id of this screen's title.
     */
    @Override public int getSelectedIndex2() {
        return R.string.loanRepaidTitle;
    }

    @Override public boolean isSelected() {
        return true;
    }

    @Override public String screenName() {
        return "loan_repaid";
    }

    @Override
    protected void trackScreenViewed() {
        super.trackScreenViewed();
        getAnalyticsHelper().getEventLogger().logEvent(AppEvent.REPAYMENT_INSTALLMENT_COMPLETED);
        // The empty subscriber means the presenter's result is not acted on here.
        presenter.logRepaymentCompletedEvent(Subscribers.empty());
    }

    @Override
    public void refresh() {
        LendingAccountDetails accountDetails = getSharedPreferences().getLendingAccountDetails();
        List<AlbeVelData> defaultViews = accountDetails.getDefaultViews();
        // Assumes at least one default view, since an empty list makes get(0) throw
        // IndexOutOfBoundsException. When the first view belongs to another screen, this screen
        // exits unless an invite dialog is showing; in that case onStatus decides what happens
        // next.
        if (!screenName().equals(defaultViews.get(0).getScreenName())) {
            if (!maybeShowInviteDialog()) getNavigator().exit(getHostActivity());
            return;
        }
        LoanOffer lastLoan = accountDetails.getLastLoan();
        // The view parts below need the binding, so they are skipped while no view exists.
        if (binding == null) return;
        binding.repaidLoanView.setLoanOffer(lastLoan);

        // Both values are read as strings from the account extras and shown only when both are
        // non-empty, so a partial pair is never displayed.
        String rewardsEarned = LendingAccountDetailsUtils.fromExtras(accountDetails, gson(),
                "rewards_earned", new TypeToken<String>() {} );
        String walletBalance = LendingAccountDetailsUtils.fromExtras(accountDetails, gson(),
                "wallet_balance", new TypeToken<String>() {} );
        if (!CurrencyFormatter.isNullOrEmpty(rewardsEarned)
                && !CurrencyFormatter.isNullOrEmpty(walletBalance)) {
            binding.repaidLoanView.setRewardsAndBalance(rewardsEarned, walletBalance);
        }

        // display end state banners if available
        showEndStateBanners(accountDetails);

        if (shouldShowLargerLoansAnimation()) {
            scheduleLargerLoansAnimation();
        }
    }

    /**
     * Paired with detach in onDestroy, so the presenter stays attached while the view is destroyed
     * and recreated.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
    }

    @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = RepaidLoanBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy; refresh and
        // showEndStateBanners check it for null before touching it.
        binding = null;
    }

    @Override public void onResume() {
        super.onResume();
        presenter.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.repaidLoanView.getApplyButton().setOnClickListener(this::onApplyClicked);
    }

    private void onApplyClicked(View view) {
        getAnalyticsHelper().getInteractions().trackClick(screenName(), "apply", ElementType.BUTTON);
        presenter.acknowledgeRepaidLoan();
    }

    /**
     * Callback for a tapped banner. It opens the banner's deep link, then sends the same type,
     * deep_link and screen_name properties both as a card select interaction and as an
     * END_STATE_BANNER_SELECTED event. It returns null in place of a Unit value.
     */
    private Unit onEndStateBannerSelected(String deepLink, String type, String action) {
        DeepLinkRouter.openLink(getHostContext(), deepLink);
        Map<String, Object> properties = PropertyMapper.createPropertyMap("type", type);
        properties.put("deep_link", deepLink);
        properties.put("screen_name", screenName());
        getAnalyticsHelper().getInteractions().trackSelect(screenName(), action, ElementType.CARD_VIEW, properties);
        getAnalyticsHelper().getEventLogger().logEventWithProperties(
                AppEvent.END_STATE_BANNER_SELECTED, properties);
        return null;
    }

    private void scheduleLargerLoansAnimation() {
        // Runs after 500 ms, by which time the user may have left; showLargerLoansAnimation checks
        // for that with isResumed.
        postDelayed2(this::showLargerLoansAnimation, 500L);
    }

    private void showLargerLoansAnimation() {
        if (isResumed()) {
            Fragment fragment = dialogManager.createInfoDialog(getChildFragmentManager(),
                    getString(R.string.unlockLargerLoansTitle),
                    getString(R.string.unlockLargerLoansMessage),
                    ThemeIds.themeSecondary,
                    true);
            // The animation is tracked and marked seen only when the dialog manager actually
            // created a dialog, so a null result leaves it eligible on the next refresh.
            if (fragment != null) {
                getEventTracker().track(EventAction.VIEWED, screenName(), "unlock_larger_loans_animation");
                getAnalyticsHelper().getImpressions().trackView(screenName(), "unlock_larger_loans_animation");
                getSharedPreferences().setUnlockLargerLoansAnimationSeen(true);
            }
        }
    }

    /**
     * True only for users in the treatment group who have not yet seen the animation; the seen
     * flag is set in showLargerLoansAnimation.
     */
    private boolean shouldShowLargerLoansAnimation() {
        if (!getResourceHelper().isInGroup(Experiment.UNLOCK_LARGER_LOANS_ANIMATION,
                Experiment.Group.UNLOCK_LARGER_LOANS_ANIMATION_TREATMENT)) {
            return false;
        }
        return !getSharedPreferences().hasSeenUnlockLargerLoansAnimation();
    }

    private void showEndStateBanners(LendingAccountDetails accountDetails) {
        if (this.binding != null && accountDetails != null && accountDetails.getEndStateBanners() != null) {
            // Banners are keyed by screen name, and this screen reads the entry stored under
            // loan_repayment_screen. A missing entry or missing tile banners leaves the view
            // unchanged.
            BralaZoInfo bannerInfo = accountDetails.getEndStateBanners()
                    .get(EndStateBannerScreen.loan_repayment_screen.name());
            if (bannerInfo == null) return; // no end state banner
            BralaZoData tileBanners = bannerInfo.getTileBanners();
            if (tileBanners == null) return;
            BralaZoUiModel bralaZoUiModel = EndStateBannerExtensionKt.convertToBralaZoModel(tileBanners);
            binding.repaidLoanView.setBralaZo(bralaZoUiModel, this::onEndStateBannerSelected);
        }
    }

    private boolean maybeShowInviteDialog() {
        // the dialog is shown only once and never to users in the loan-requested invite pop-up group
        if (getResourceHelper().isInGroup(Experiment.INVITE_POP_UP_EXPERIMENT,
                        Experiment.Group.INVITE_POP_UP_EXPERIMENT_LOAN_REQUESTED)) {
            return false;
        }
        PromotionDetails promotionDetails = getSharedPreferences().getPromotionDetails();
        // The inviteDialog check stops repeated refresh calls from creating a second dialog while
        // one is pending; the return value then reports that dialog as showing.
        if (promotionDetails != null && !getSharedPreferences().hasSeenInviteFriendsDialog() && inviteDialog == null) {
            inviteDialog = dialogManager.createPromotionDialog(getChildFragmentManager(),
                    getString(R.string.inviteDialogTitle), promotionDetails);
        }
        return inviteDialog != null;
    }

    /**
     * Which dialog reported is inferred from whether inviteDialog is set.
     */
    @Override public void onStatus(String tag, boolean isSuccess) {
        if (inviteDialog != null) {
            // result 2: the user chose to invite friends
            if (inviteDialog.getResult() == 2) {
                getAnalyticsHelper().getInteractions().trackAction(
                        screenName(), "inviteFriends", null, EventAction.CLICKED);
                DeepLinkRouter.openLink(getHostActivity(), "branch://invite-friends");
            } else {
                getAnalyticsHelper().getInteractions().trackAction(
                        screenName(), "noThanks", null, EventAction.CLICKED);
                getNavigator().exit(getHostActivity());
            }
            // Either choice marks the invite dialog as seen and clears the field, so
            // maybeShowInviteDialog will not offer it again.
            getSharedPreferences().setInviteFriendsDialogSeen(true);
            inviteDialog = null;
        } else {
            // the larger loans animation dialog was cancelled
            getAnalyticsHelper().getInteractions().trackAction(
                    screenName(), "unlock_larger_loans_animation", null, EventAction.CANCELED);
        }
    }

}
