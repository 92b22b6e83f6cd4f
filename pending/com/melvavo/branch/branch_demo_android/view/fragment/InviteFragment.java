/*
 * Shows the user's referral code and promotion, driven by an InvitePresenter. The fragment
 * forwards lifecycle calls and view clicks to the presenter. The presenter calls back through the
 * InviteListener methods, such as showPromotion, onPromotionDisabled, onShareClicked and
 * onCopyPromoCodeClicked. attach in onViewCreated runs before onStart and onResume forward to the
 * presenter. Progress shown for review bonuses or sharing is hidden again in onResume and
 * onResult.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import co.dorrevia.core.data.model.PromotionDetails;
import com.melvavo.branch.branch_demo_android.helpers.ClipboardHelper;
import co.dorrevia.core.util.BranchLog;
import co.dorrevia.app.ui.invite.InvitePresenter;
import com.melvavo.branch.branch_demo_android.navigation.AccountActions;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.InviteListener;
import com.melvavo.branch.branch_demo_android.view.InviteView;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

public class InviteFragment extends BaseFragment implements InviteListener {

    AccountActions accountActions;

    BannerView bannerView;

    InviteView inviteView;

    InvitePresenter invitePresenter;

    @Override public boolean shouldRetainOnDestroy() {
        return false;
    }

    @Override public int getTitleResId() {
        return R.string.invite_title;
    }

    @Override public String getScreenName() {
        return "invite_friends";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_invite;
    }

    /**
     * A null code makes the invite view INVISIBLE, which keeps its space, and shows a generic
     * error. Otherwise the code is shown upper-cased ("abc12" becomes "ABC12"), and clicks on the
     * code and the action button go to the presenter.
     */
    private void bindCode(String promoCode) {
        if (promoCode == null) {
            inviteView.setVisibility(View.INVISIBLE);
            showError(R.string.generic_error_message);
            return;
        }
        inviteView.getViewHolder().getCodeView().setValue(promoCode.toUpperCase());
        inviteView.getViewHolder().getCodeView().setOnClickListener(view -> invitePresenter.onCodeClicked());
        inviteView.getViewHolder().getActionButton().setOnClickListener(view -> invitePresenter.onCopyClicked());
    }

    private void bindLinkText(PromotionDetails promo) {
        // Needs both the link text and the link. If either is null, the link is hidden and the
        // action button's margins are adjusted.
        if (promo.getLinkText() == null || promo.getLink() == null) {
            hideLinkText();
            return;
        }
        inviteView.getViewHolder().setLinkText(promo.getLinkText());
        inviteView.getViewHolder().getLinkView().setOnClickListener(view -> invitePresenter.onLinkClicked());
    }

    private void reviewBonuses() {
        // Progress stays visible until onResume or onResult hides it.
        showProgress();
        invitePresenter.onReviewBonuses();
    }

    private void hideLinkText() {
        inviteView.getViewHolder().getLinkView().setVisibility(View.GONE);
        // The cast assumes a LinearLayout parent. Left, top and right margins become zero and the
        // bottom margin becomes default_bottom_margin.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) inviteView.getViewHolder().getActionButton()
                .getLayoutParams();
        lp.setMargins(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.default_bottom_margin));
        inviteView.getViewHolder().getActionButton().setLayoutParams(lp);
    }

    @Override public void onStart() {
        super.onStart();
        invitePresenter.onStart();
    }

    @Override public void onStop() {
        super.onStop();
        invitePresenter.onStop();
    }

    @Override public void onResume() {
        super.onResume();
        // Clears progress left over from reviewBonuses or the share chooser when the user comes
        // back.
        hideProgress();
        invitePresenter.onResume();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        invitePresenter.attach(this);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public void showPromotion(PromotionDetails promoDetails, String promoCode, String header) {
        bannerView.setHeader(header);
        inviteView.getViewHolder().getReviewBonusesButton().setOnClickListener(view -> {
            reviewBonuses();
            analytics.track(EventAction.CLICKED, getScreenName(), "reviewBonuses");
        });
        bindCode(promoCode);
        bindLinkText(promoDetails);
    }

    @Override public void onFaqLinkClicked(String link) {
        // getActivity is null once the fragment is detached; the click is then ignored.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).addFragment(FaqTopicsFragment.class, FaqTopicsFragment.newArguments(Uri.parse(link)));
        }
    }

    @Override public void onPromotionDisabled(String promoCode) {
        // A disabled promotion hides both the review bonuses and action buttons but still shows
        // the code. A null code instead hides the whole invite view and shows an error.
        inviteView.getViewHolder().getReviewBonusesButton().setVisibility(View.GONE);
        bannerView.setHeader(getString(R.string.invite_banner_header_disabled));
        inviteView.getViewHolder().getActionButton().setVisibility(View.GONE);
        bindCode(promoCode);
        hideLinkText();
    }

    @Override public void onShareClicked(String link) {
        showProgress();
        // The share chooser starts 300 ms later on the view's queue, after progress is shown. Any
        // failure to start it is logged and, if a context remains, shown as a long toast. The
        // click is tracked at once, before the delay.
        inviteView.postDelayed(() -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TITLE, "Share Your Code");
            sendIntent.putExtra(Intent.EXTRA_TEXT, link);
            sendIntent.setType("text/plain");
            try {
                startActivity(Intent.createChooser(sendIntent, getString(R.string.invite_share_title)));
            } catch (Exception e) {
                BranchLog.exception(InviteFragment.class, e);
                if (getContext() != null) {
                    Toast.makeText(getContext(), R.string.generic_error_message, Toast.LENGTH_LONG).show();
                }
            }
        }, 300);

        analytics.track(EventAction.CLICKED, getScreenName(), "inviteFriends");
    }

    @Override public void onCopyPromoCodeClicked(String promoCode) {
        // The toast appears only when the copy reports success; the click is tracked either way.
        if (ClipboardHelper.copyToClipboard(getContext(), "Acme referral code", promoCode)) {
            Toast.makeText(getContext(), R.string.invite_copy_toast, Toast.LENGTH_SHORT).show();
        }
        analytics.track(EventAction.CLICKED, getScreenName(), "promoCode");
    }

    @Override public void onResult(int requestId, boolean success, String errorMessage) {
        super.onResult(requestId, success, errorMessage);
        hideProgress();
        // Progress is hidden for every request, but only request id 101 is acted on. Success opens
        // accounts; failure shows the message passed in.
        if (requestId == 101) {
            if (success) {
                accountActions.openAccounts(getActivity());
            } else {
                showError(errorMessage);
            }
        }
    }

}
