/*
 * Binds the activity_promotion_history layout, whose LinearLayout root contains 28 required child
 * views: a toolbar, a scroll view, an invite section with button, code text and animation,
 * balance, earned, pending and redeemed texts with labels, a recycler, an empty-state layout, and
 * guidelines, dividers and a space. inflate builds the tree and passes its root to bind, which
 * looks up every child by id and constructs the binding only when all are present. A single
 * missing view, or one of the wrong type, makes bind throw rather than return a partial binding.
 * The instance only holds references and does no drawing, data loading or listener setup.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPromotionHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A Space takes up layout room but draws nothing, so changing its size or visibility is the
     * only effect code can have through this field.
     */
    @NonNull
    public final Space bottomSpace;

    /**
     * Typed as plain View, so bind accepts any view kind carrying center_divider and callers get
     * only View methods; leftDivider, rightDivider and topDivider follow the same rule.
     */
    @NonNull
    public final View centerDivider;

    /**
     * Guidelines are invisible ConstraintLayout helpers that other views are positioned against;
     * bind's cast needs the view with this id to be a Guideline or subclass, as for guideline,
     * leftGuideline and rightGuideline.
     */
    @NonNull
    public final Guideline centerGuideline;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final MaterialButton inviteActionButton;

    @NonNull
    public final TextView inviteCodeLabel;

    /**
     * Narrower than the TextView type of the other text fields: the view with
     * invite_code_text_view must be an AppCompatTextView or subclass, or bind's cast throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView inviteCodeTextView;

    /**
     * Typed as FrameLayout, so ViewGroup methods such as addView can be used on it without a cast.
     */
    @NonNull
    public final FrameLayout inviteContainer;

    /**
     * A Lottie animation view; the binding only stores it, so loading, playing and stopping the
     * animation are left to the code that uses this binding.
     */
    @NonNull
    public final LottieAnimationView inviteHi5Animation;

    @NonNull
    public final View leftDivider;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final TextView promotionHistoryBalanceLabel;

    @NonNull
    public final TextView promotionHistoryBalanceTextView;

    @NonNull
    public final TextView promotionHistoryEarnedTextView;

    /**
     * A nested ConstraintLayout rather than a single view; changing its visibility affects all of
     * its children at once.
     */
    @NonNull
    public final ConstraintLayout promotionHistoryNoActivityLayout;

    @NonNull
    public final TextView promotionHistoryNoActivityTextView;

    @NonNull
    public final TextView promotionHistoryPendingLabel;

    @NonNull
    public final TextView promotionHistoryPendingTextView;

    /**
     * Bound without adapter or layout manager; RecyclerView lays out no items until the code using
     * this binding sets both.
     */
    @NonNull
    public final RecyclerView promotionHistoryRecycler;

    @NonNull
    public final TextView promotionHistoryRedeemedLabel;

    @NonNull
    public final TextView promotionHistoryRedeemedTextView;

    @NonNull
    public final MaterialToolbar promotionHistoryToolbar;

    @NonNull
    public final TextView promotionHistoryTotalEarnedLabel;

    @NonNull
    public final TextView recentActivityHeaderView;

    @NonNull
    public final View rightDivider;

    @NonNull
    public final Guideline rightGuideline;

    /**
     * The only id here in camelCase, R.id.scrollView, while the rest are snake_case, which matters
     * when searching the layout file or renaming ids.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final View topDivider;

    /**
     * Parameters arrive in the same order bind finds the views; many share a type, so swapping two
     * TextView arguments in the call would still compile and silently mix the fields up.
     */
    private ActivityPromotionHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull Space bottomSpace, @NonNull View centerDivider,
            @NonNull Guideline centerGuideline, @NonNull Guideline guideline,
            @NonNull MaterialButton inviteActionButton, @NonNull TextView inviteCodeLabel,
            @NonNull AppCompatTextView inviteCodeTextView, @NonNull FrameLayout inviteContainer,
            @NonNull LottieAnimationView inviteHi5Animation, @NonNull View leftDivider,
            @NonNull Guideline leftGuideline, @NonNull TextView promotionHistoryBalanceLabel,
            @NonNull TextView promotionHistoryBalanceTextView,
            @NonNull TextView promotionHistoryEarnedTextView,
            @NonNull ConstraintLayout promotionHistoryNoActivityLayout,
            @NonNull TextView promotionHistoryNoActivityTextView,
            @NonNull TextView promotionHistoryPendingLabel,
            @NonNull TextView promotionHistoryPendingTextView,
            @NonNull RecyclerView promotionHistoryRecycler,
            @NonNull TextView promotionHistoryRedeemedLabel,
            @NonNull TextView promotionHistoryRedeemedTextView,
            @NonNull MaterialToolbar promotionHistoryToolbar,
            @NonNull TextView promotionHistoryTotalEarnedLabel,
            @NonNull TextView recentActivityHeaderView, @NonNull View rightDivider,
            @NonNull Guideline rightGuideline, @NonNull ScrollView scrollView,
            @NonNull View topDivider) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.centerDivider = centerDivider;
        this.centerGuideline = centerGuideline;
        this.guideline = guideline;
        this.inviteActionButton = inviteActionButton;
        this.inviteCodeLabel = inviteCodeLabel;
        this.inviteCodeTextView = inviteCodeTextView;
        this.inviteContainer = inviteContainer;
        this.inviteHi5Animation = inviteHi5Animation;
        this.leftDivider = leftDivider;
        this.leftGuideline = leftGuideline;
        this.promotionHistoryBalanceLabel = promotionHistoryBalanceLabel;
        this.promotionHistoryBalanceTextView = promotionHistoryBalanceTextView;
        this.promotionHistoryEarnedTextView = promotionHistoryEarnedTextView;
        this.promotionHistoryNoActivityLayout = promotionHistoryNoActivityLayout;
        this.promotionHistoryNoActivityTextView = promotionHistoryNoActivityTextView;
        this.promotionHistoryPendingLabel = promotionHistoryPendingLabel;
        this.promotionHistoryPendingTextView = promotionHistoryPendingTextView;
        this.promotionHistoryRecycler = promotionHistoryRecycler;
        this.promotionHistoryRedeemedLabel = promotionHistoryRedeemedLabel;
        this.promotionHistoryRedeemedTextView = promotionHistoryRedeemedTextView;
        this.promotionHistoryToolbar = promotionHistoryToolbar;
        this.promotionHistoryTotalEarnedLabel = promotionHistoryTotalEarnedLabel;
        this.recentActivityHeaderView = recentActivityHeaderView;
        this.rightDivider = rightDivider;
        this.rightGuideline = rightGuideline;
        this.scrollView = scrollView;
        this.topDivider = topDivider;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPromotionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPromotionHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because inflate with true returns the parent instead of the
        // inflated root, and bind needs the root; attaching is then done by addView, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_promotion_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPromotionHistoryBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so that a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run in alphabetical order of id name, from bottom_space to top_divider, so
            // if several views are missing the exception names the alphabetically first one.
            id = R.id.bottom_space;
            Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.center_divider;
            // No cast here or for the other three divider lookups, so these four only fail when
            // the id is absent, never on type.
            View centerDivider = ViewBindings.findChildViewById(rootView, id);
            if (centerDivider == null) {
                break missingId;
            }

            id = R.id.center_guideline;
            // A wrong-typed view makes this cast throw ClassCastException rather than taking the
            // missingId path, so such a view is reported by type, not by id name.
            Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (centerGuideline == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.invite_action_button;
            MaterialButton inviteActionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (inviteActionButton == null) {
                break missingId;
            }

            id = R.id.invite_code_label;
            TextView inviteCodeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inviteCodeLabel == null) {
                break missingId;
            }

            id = R.id.invite_code_text_view;
            // Casting to AppCompatTextView, not TextView, so a view with this id that is only a
            // TextView fails here.
            AppCompatTextView inviteCodeTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (inviteCodeTextView == null) {
                break missingId;
            }

            id = R.id.invite_container;
            FrameLayout inviteContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (inviteContainer == null) {
                break missingId;
            }

            id = R.id.invite_hi5_animation;
            // Lottie's view class; the layout must declare this exact type or a subclass for the
            // cast to hold.
            LottieAnimationView inviteHi5Animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (inviteHi5Animation == null) {
                break missingId;
            }

            id = R.id.left_divider;
            View leftDivider = ViewBindings.findChildViewById(rootView, id);
            if (leftDivider == null) {
                break missingId;
            }

            id = R.id.left_guideline;
            Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.promotion_history_balance_label;
            TextView promotionHistoryBalanceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promotionHistoryBalanceLabel == null) {
                break missingId;
            }

            id = R.id.promotion_history_balance_text_view;
            TextView promotionHistoryBalanceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promotionHistoryBalanceTextView == null) {
                break missingId;
            }

            id = R.id.promotion_history_earned_text_view;
            TextView promotionHistoryEarnedTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promotionHistoryEarnedTextView == null) {
                break missingId;
            }

            id = R.id.promotion_history_no_activity_layout;
            // Children inside this nested layout are still found by the later lookups, since each
            // search descends through every child's subtree.
            ConstraintLayout promotionHistoryNoActivityLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (promotionHistoryNoActivityLayout == null) {
                break missingId;
            }

            id = R.id.promotion_history_no_activity_text_view;
            TextView promotionHistoryNoActivityTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promotionHistoryNoActivityTextView == null) {
                break missingId;
            }

            id = R.id.promotion_history_pending_label;
            TextView promotionHistoryPendingLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promotionHistoryPendingLabel == null) {
                break missingId;
            }

            id = R.id.promotion_history_pending_text_view;
            TextView promotionHistoryPendingTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promotionHistoryPendingTextView == null) {
                break missingId;
            }

            id = R.id.promotion_history_recycler;
            RecyclerView promotionHistoryRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (promotionHistoryRecycler == null) {
                break missingId;
            }

            id = R.id.promotion_history_redeemed_label;
            TextView promotionHistoryRedeemedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promotionHistoryRedeemedLabel == null) {
                break missingId;
            }

            id = R.id.promotion_history_redeemed_text_view;
            TextView promotionHistoryRedeemedTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promotionHistoryRedeemedTextView == null) {
                break missingId;
            }

            id = R.id.promotion_history_toolbar;
            // The id here is promotion_history_toolbar, not the R.id.toolbar used by the
            // pin-locked and settings bindings.
            MaterialToolbar promotionHistoryToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (promotionHistoryToolbar == null) {
                break missingId;
            }

            id = R.id.promotion_history_total_earned_label;
            TextView promotionHistoryTotalEarnedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promotionHistoryTotalEarnedLabel == null) {
                break missingId;
            }

            id = R.id.recent_activity_header_view;
            TextView recentActivityHeaderView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recentActivityHeaderView == null) {
                break missingId;
            }

            id = R.id.right_divider;
            View rightDivider = ViewBindings.findChildViewById(rootView, id);
            if (rightDivider == null) {
                break missingId;
            }

            id = R.id.right_guideline;
            Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.top_divider;
            // Last lookup; getting past it means all 28 views were found.
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            // The root cast to LinearLayout is the final check; a different root type throws
            // ClassCastException even when all children exist.
            return new ActivityPromotionHistoryBinding((LinearLayout) rootView, bottomSpace, centerDivider, centerGuideline, guideline, inviteActionButton, inviteCodeLabel, inviteCodeTextView, inviteContainer, inviteHi5Animation, leftDivider, leftGuideline, promotionHistoryBalanceLabel, promotionHistoryBalanceTextView, promotionHistoryEarnedTextView, promotionHistoryNoActivityLayout, promotionHistoryNoActivityTextView, promotionHistoryPendingLabel, promotionHistoryPendingTextView, promotionHistoryRecycler, promotionHistoryRedeemedLabel, promotionHistoryRedeemedTextView, promotionHistoryToolbar, promotionHistoryTotalEarnedLabel, recentActivityHeaderView, rightDivider, rightGuideline, scrollView, topDivider);
        }
        // Reached only via a break; id then holds the failing id, and getResourceName renders it
        // as package:id/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
