/*
 * Shows a user's referral credits and promotion balances, and lets them copy an invite code or
 * share invite text. In onCreate the view binding is inflated and the injected presenter is
 * attached; the presenter then calls back through the PromotionHistoryView methods.
 * showReferralCredits fills a paged list: the first page has up to five referrals, and each
 * load-more adds up to five more, then scrolls to the bottom. showPromotionDetails shows the
 * empty-history invite layout instead. The presenter is detached in onDestroy.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearSnapHelper;

import app.analytics5.ElementType;
import app.binding2.ActivityPromotionHistoryBinding;
import app.presenter.PromotionHistoryPresenter;

import co.dorrevia.core.data.model.PromotionDetails;
import co.dorrevia.core.data.model.ReferralCredit;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.BranchLog;
import co.dorrevia.core.util.ClipboardUtils;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.PromotionHistoryView;
import com.melvavo.branch.branch_demo_android.view.adapter.PromotionHistoryAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;
import androidx.appcompat.widget.Toolbar;
import co.dorrevia.core.ui.CardItemView;
import android.widget.TextView;
import co.dorrevia.core.ui.TableView;
import android.widget.LinearLayout;
import co.dorrevia.core.ui.BranchLinkText;

@AndroidEntryPoint
public class PromotionHistoryActivity extends Hilt_PromotionHistoryActivity implements PromotionHistoryView {
    // Set by PromotionHistoryActivity_ViewBinding (ButterKnife); this class reads its views through its view binding.
    Toolbar toolbar;
    CardItemView balanceCardItemView;
    TextView pendingTextView;
    TextView earnedTextView;
    TextView redeemedTextView;
    TableView tableView;
    LinearLayout noActivityLayout;
    TextView noActivityTextView;
    BranchLinkText linkText;

    /**
     * Written by PromotionHistoryActivity_MembersInjector.injectPresenter. It must be set before
     * onCreate calls attachView.
     */
    @Inject
    PromotionHistoryPresenter presenter;

    private ActivityPromotionHistoryBinding binding;
    /**
     * Size of the first page in updateReferralList. appendReferrals uses its own literal 5 for
     * each later page.
     */
    private final int maxVisibleItems = 5;
    /**
     * Replaced on every showReferralCredits call. appendReferrals and updateReferralList
     * dereference it, so they run only after that call.
     */
    private PromotionHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hilt's generated parent performs field injection during this call, so presenter is
        // usable only afterwards.
        super.onCreate(savedInstanceState);

        // Every other method reaches its views through binding, so it has to be inflated and set
        // as content first.
        binding = ActivityPromotionHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.promotionHistoryToolbar);
        // Non-null here because the toolbar was installed as the action bar on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        WindowStyleKt.setLightStatusBar(this);

        // This is a static, process-wide switch, not a setting for this screen only.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The view is attached before showBalances so the presenter has something to call back
        // into.
        presenter.attachView(this);
        presenter.showBalances();
    }

    @Override public String screenName() {
        return "bonus_history";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling methods on a destroyed activity.
        presenter.detach();
    }

    @Override
    public void showReferralCredits(List<ReferralCredit> referralList, String currencySymbol) {
        // When referral history is shown, the invite block is hidden.
        binding.inviteContainer.setVisibility(View.GONE);
        adapter = new PromotionHistoryAdapter(currencySymbol);
        binding.promotionHistoryRecycler.setAdapter(adapter);
        new LinearSnapHelper().attachToRecyclerView(binding.promotionHistoryRecycler);

        // The listener captures the full list. Each load-more hands that same list to
        // appendReferrals, which works out how far to extend the shown range.
        adapter.setOnLoadMoreListener(() -> appendReferrals(referralList));
        // Shows the first page right away.
        updateReferralList(referralList);
    }

    @Override
    public void showPromotionSummary(String balance, String pending, String earned, String redeemed) {
        binding.promotionHistoryBalanceTextView.setText(balance);
        binding.promotionHistoryPendingTextView.setText(pending);
        binding.promotionHistoryEarnedTextView.setText(earned);
        binding.promotionHistoryRedeemedTextView.setText(redeemed);
    }

    @Override
    public void showPromotionDetails(String localPromotionDescription, String displayCode, PromotionDetails promotionDetails) {
        // This is the no-history state: the header and list are hidden, and the invite layout
        // shows the promotion description.
        setInviteBackground();
        binding.recentActivityHeaderView.setVisibility(View.GONE);
        binding.promotionHistoryRecycler.setVisibility(View.GONE);
        binding.promotionHistoryNoActivityLayout.setVisibility(View.VISIBLE);
        binding.promotionHistoryNoActivityTextView.setText(localPromotionDescription);

        binding.inviteCodeTextView.setText(displayCode);
        binding.inviteCodeTextView.setOnClickListener(view -> onCopyClick(displayCode, view));

        // The share button is wired only for a non-null, enabled promotion; otherwise it is
        // hidden.
        if (promotionDetails != null && promotionDetails.isPromotionEnabled()) {
            binding.inviteActionButton.setOnClickListener(view -> onShareClick(promotionDetails, view));
        } else {
            binding.inviteActionButton.setVisibility(View.GONE);
        }
    }

    private void setInviteBackground() {
        binding.promotionHistoryNoActivityLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_invite_friends_layout_background));
    }

    private void onCopyClick(String displayCode, View view) {
        copyReferralCode(displayCode);
    }

    private void onShareClick(PromotionDetails promotionDetails, View view) {
        inviteFriends(promotionDetails.getShareText());
    }

    public void copyReferralCode(String referralCode) {
        ClipboardUtils.copyTextWithToast(
                this,
                "Acme referral code",
                referralCode,
                R.string.invite_copy_toast
        );
        // Logged as a click on screen "bonus_history" with element "promoCode".
        getAnalyticsHelper().getCommonProperties().trackClick(screenName(), "promoCode", ElementType.TEXT_VIEW);
        // Plays the invite animation after the code is copied.
        dismissPrompt();
    }

    public void inviteFriends(String inviteMessage) {
        // The chooser opens 300 ms later, posted on the invite layout, while the click is tracked
        // at once.
        binding.promotionHistoryNoActivityLayout.postDelayed(() -> shareInviteText(inviteMessage), 300);
        getAnalyticsHelper().getCommonProperties().trackClick(screenName(), "inviteFriends", ElementType.BUTTON);
    }

    private void shareInviteText(String inviteMessage) {
        Intent intent = new Intent();

        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.invite_share_title));
        intent.putExtra(Intent.EXTRA_TEXT, inviteMessage);
        intent.setType("text/plain");

        // If startActivity throws, for example when no activity can take the intent, the error is
        // logged and a generic error toast is shown instead of crashing.
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.invite_share_title)));
        } catch (Exception e) {
            BranchLog.exception(getClass(), e);
            Toast.makeText(this, R.string.generic_error_message, Toast.LENGTH_LONG).show();
        }
    }

    private void dismissPrompt() {
        ActivityPromotionHistoryBinding activityPromotionHistoryBinding = binding;
        activityPromotionHistoryBinding.inviteHi5Animation.playAnimation();
    }

    private void appendReferrals(List<ReferralCredit> referralList) {
        if (!referralList.isEmpty()) {
            // The adapter's count minus one is taken as the number of referrals already shown.
            // Example: 12 referrals and a count of 6 give 12 - 5 = 7, which is capped to 5 with
            // hasMore true, so the end is 5 + 5 = 10. The next call has a count of 11: 12 - 10 =
            // 2, so the end is 12 and hasMore is false.
            int numberNewItems = referralList.size() - (adapter.getItemCount() - 1);
            boolean hasMore = false;
            if (numberNewItems > 5) {
                numberNewItems = 5;
                hasMore = true;
            }
            // Each page is set from index 0 to the new cumulative end, not as a slice of only the
            // new rows.
            adapter.setPage(referralList, 0, adapter.getItemCount() - 1 + numberNewItems, hasMore);
            // Delayed so the new rows are laid out before scrolling.
            scheduleScroll();
        }
    }

    private void updateReferralList(List<ReferralCredit> referralList) {
        if (referralList.isEmpty()) {
            // An empty list hides the header only when the adapter also has no rows.
            if (adapter.getItemCount() == 0) {
                binding.recentActivityHeaderView.setVisibility(View.GONE);
            }
        } else {
            binding.recentActivityHeaderView.setVisibility(View.VISIBLE);
            // Example: 8 referrals give setPage(list, 0, 5, true); 3 referrals give setPage(list,
            // 0, 3, false).
            if (referralList.size() > maxVisibleItems) {
                adapter.setPage(referralList, 0, maxVisibleItems, true);
            } else {
                adapter.setPage(referralList, 0, referralList.size(), false);

            }
        }
    }

    private void scheduleScroll() {
        binding.scrollView.postDelayed(this::scrollToBottom, 100);
    }

    private void scrollToBottom() {
        // Scrolls to the height of the scroll view's first child, which is its bottom. This needs
        // the scroll view to have a child.
        binding.scrollView.smoothScrollTo(0, binding.scrollView.getChildAt(0).getHeight());
    }
}
