/*
 * Shows the invite-friends screen and implements InviteView, and onViewCreated hands the fragment
 * to InvitePresenter through attachViewAndLoad. showInviteBanner and showPromotion fill the invite
 * card. onInviteFriends, onPromoCodeCopied, onDialogResult and openUrl carry out the results of
 * user actions. Taps on the code, the action button and the link rows go back to the presenter or
 * to the promotions navigator, and each is logged to analytics. binding exists only between
 * onCreateView and onDestroyView, so any callback that touches views must arrive inside that
 * window.
 */
package co.dorrevia.app.ui.invite;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;

import co.dorrevia.app.ui.promotion.PromotionsNavigator;
import co.dorrevia.core.data.model.PromotionDetails;
import co.dorrevia.core.ui.Selectable;
import co.dorrevia.core.util.ClipboardUtils;
import co.dorrevia.core.util.DeepLinkRouter;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import app.binding2.InviteFragmentBinding;

import app.dialog2.DialogLauncher;

import analytics2.AppEvent;
import co.dorrevia.core.ui.BannerView;
import android.widget.LinearLayout;
import java.util.Locale;

public class InviteFragment extends InviteBaseFragment
        implements Selectable, InviteView {
    // Set by InviteFragment_ViewBinding (ButterKnife); this class reads its views through its view binding.
    BannerView bannerView;
    LinearLayout noInviteContainer;
    InviteView inviteView;

    InvitePresenter presenter;

    DialogLauncher shareHelper;

    PromotionsNavigator promoCodeNavigator;

    Navigator navigator;

    private InviteFragmentBinding binding;

    /**
     * Shows a progress indicator before asking the presenter for bonus history; this class calls
     * hideProgress from onDialogResult and onResume.
     */
    private void loadInvitePage() {
        showDefaultProgress();
        presenter.fetchBonusHistory();
    }

    /**
     * A null code hides the invite card and every link row, then shows the no-invite container.
     * Otherwise the card shows the code upper-cased with Locale.ROOT, so "ab12" displays as "AB12"
     * whatever the device locale. The code text and the action button also get their click
     * handlers.
     */
    private void updateBannerState(final String code) {
        if (code == null) {
            binding.inviteContainer.setVisibility(View.GONE);
            binding.reviewBonusesLink.setVisibility(View.GONE);
            binding.enterPromoCodeLink.setVisibility(View.GONE);
            binding.learnAboutPromoLink.setVisibility(View.GONE);
            binding.noInviteContainer.setVisibility(View.VISIBLE);
        } else {
            binding.inviteContainer.setVisibility(View.VISIBLE);
            binding.noInviteContainer.setVisibility(View.GONE);
            binding.inviteCodeText.setText(code.toUpperCase(Locale.ROOT));

            binding.inviteCodeText.setOnClickListener(this::onInviteButtonClicked);
            binding.inviteActionButton.setOnClickListener(this::onCopyCodeClicked);
        }
    }

    /**
     * Wires the two promo link rows only when the promotion has both link text and a link;
     * otherwise those rows keep the state updateBannerState left them in.
     */
    private void bindPromotionLinks(final PromotionDetails promo) {
        if (promo.getLinkText() != null && promo.getLink() != null) {
            binding.learnAboutPromoLink.setLabel(promo.getLinkText());
            binding.learnAboutPromoLink.setOnClickListener(this::onShareLinkClicked);
            binding.enterPromoCodeLink.setOnClickListener(this::onPromoCodeClicked);
        }
    }

    private void onReviewBonusesClicked(final View view) {
        loadInvitePage();
        getAnalyticsHelper().getUiEventTracker().trackClick(screenName(), "reviewBonuses", ElementType.LINK);
    }

    private void shareInvite(final String inviteLink) {
        shareHelper.shareReceipt(requireContext(), null, screenName(), getString(R.string.invite_share_title), inviteLink, "invite_friends");
    }

    private void resetPromoViews() {
        binding.inviteHi5Animation.playAnimation();
        binding.inviteConfettiAnimation.playAnimation();
    }

    private void hideLinkViews() {
        binding.learnAboutPromoLink.setVisibility(View.GONE);
        binding.enterPromoCodeLink.setVisibility(View.GONE);
        binding.reviewBonusesLink.setVisibility(View.GONE);
    }

    private void applyBackgrounds() {
        binding.cardView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.ic_invite_friends_layout_background));
        binding.noInviteContainer.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.ic_invite_friends_layout_background));
    }

    /**
     * The share launches through DialogLauncher 300 ms later, on the invite container's handler.
     * The referral event is logged only when a code is supplied.
     */
    @Override
    public void onInviteFriends(String inviteLink, String code) {
        showDefaultProgress();

        // Share shortly after the progress indicator is shown.
        binding.inviteContainer.postDelayed(() -> shareInvite(inviteLink), 300L);

        getAnalyticsHelper().getUiEventTracker().trackClick(screenName(), "inviteFriends", ElementType.BUTTON);
        if (code != null) {
            getAnalyticsHelper().getAppEventTracker().trackAppEvent(AppEvent.SHARED_REFERRAL_LINK, PropertyMapper.createPropertyMap("referral_code", code));
        }
    }

    /**
     * The high-five and confetti animations play only when ClipboardUtils reports that the copy
     * succeeded; the click is logged either way.
     */
    @Override
    public void onPromoCodeCopied(final String code) {
        if (ClipboardUtils.copyTextWithToast(getContext(), "Acme referral code", code, R.string.invite_copy_toast)) {
            resetPromoViews();
        }

        getAnalyticsHelper().getUiEventTracker().trackClick(screenName(), "promoCode", ElementType.TEXT_VIEW);
    }

    /**
     * Progress is hidden for every dialog result, but only result code 101 is acted on: success
     * opens promotion history and failure shows the message.
     */
    @Override
    public void onDialogResult(int resultCode, boolean success, String message) {
        super.onDialogResult(resultCode, success, message);
        hideProgress();
        if (resultCode == 101) {
            if (success) {
                navigator.navigateToPromotionHistory(getHostActivity());
            } else {
                onMessage(message);
            }
        }
    }

    @Override
    public String screenName() {
        return "invite_friends";
    }

    @Override
    public boolean isSelected() {
        return true;
    }

    @Override
    public int getSelectedIndex2() {
        return R.string.invite_title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = InviteFragmentBinding.inflate(inflater, container, false);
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
        // Dropping the binding frees the view hierarchy while the fragment instance lives on; any
        // later binding access throws NullPointerException.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onReset();
    }

    @Override
    public void onResume() {
        super.onResume();

        hideProgress();
        presenter.onDestroy();

        // Logged on every resume, not only the first visit.
        getAnalyticsHelper().getAppEventTracker().track(AppEvent.VISITED_INVITE_PAGE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachViewAndLoad(this);
    }

    /**
     * Starts from the disabled-invite layout: no-invite container shown and the disabled header
     * text set. updateBannerState then swaps the containers when the code is non-null.
     * hideLinkViews runs last, so all three link rows end up hidden in both cases.
     */
    @Override
    public void showInviteBanner(final String code) {
        applyBackgrounds();
        binding.inviteContainer.setVisibility(View.GONE);
        binding.inviteActionButton.setVisibility(View.GONE);
        binding.noInviteContainer.setVisibility(View.VISIBLE);
        binding.inviteInfoText.setText(R.string.invite_banner_header_disabled);

        updateBannerState(code);
        hideLinkViews();
    }

    /**
     * Does nothing when getHostActivity returns null; otherwise the parsed URL is passed to
     * DeepLinkRouter.routeUri.
     */
    @Override
    public void openUrl(String url) {
        if (getHostActivity() != null) {
            DeepLinkRouter.routeUri(getContext(), Uri.parse(url), true);
        }
    }

    @Override
    public void showPromotion(final PromotionDetails promo, final String code, final String description) {
        applyBackgrounds();

        binding.inviteInfoText.setText(description);
        // A zero referrer amount hides the review-bonuses row and gives the promo-code row a top
        // and bottom border in its place; any other amount makes the review row reload bonus
        // history.
        if (promo.getReferrerAmount() == 0) {
            binding.reviewBonusesLink.setVisibility(View.GONE);
            binding.enterPromoCodeLink.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_with_top_and_bottom_border));
        } else {
            binding.reviewBonusesLink.setOnClickListener(this::onReviewBonusesClicked);
        }

        updateBannerState(code);
        bindPromotionLinks(promo);
    }

    /**
     * Tracks the click; attachContext then opens the promo code screen (PromotionsActivity).
     */
    public void navigateToPromoCode() {
        getAnalyticsHelper().getUiEventTracker().trackClick(screenName(), "toPromoCode", ElementType.LINK);
        promoCodeNavigator.attachContext(requireContext());
    }

    private void onInviteButtonClicked(final View view) {
        presenter.copyInviteCode();
    }

    private void onCopyCodeClicked(final View view) {
        presenter.shareInvite();
    }

    private void onShareLinkClicked(final View view) {
        presenter.copyInviteLink();
    }

    private void onPromoCodeClicked(final View view) {
        navigateToPromoCode();
    }
}
