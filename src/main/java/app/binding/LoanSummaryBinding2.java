/*
 * Holds typed references to the eighteen required children of the loan summary layout. These
 * include a Compose host, a loan terms view, a shimmer container, two buttons, two dividers and a
 * nested footer binding. inflate builds the tree from R.layout.loan_summary_2 and hands its root
 * to bind. bind casts the root first, then resolves each child by id in a fixed order. It returns
 * a complete binding only when every lookup succeeds, and otherwise throws an exception naming the
 * first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;
import app.ui.binding2.SingleTextBinding;

import co.dorrevia.core.ui.widget.SproutLinkView;
import co.dorrevia.lending.ui.loan_terms.LoanTermsView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoanSummaryBinding2 implements ViewBinding {
    private final LinearLayout rootLayout;

    /**
     * Not looked up by id: bind passes the root LinearLayout here as well, so container and
     * getRoot refer to one view.
     */
    public final LinearLayout container;

    public final MaterialButton primaryButton;

    public final ComposeView composeView;

    public final AppCompatImageView icon;

    public final TextView title;

    public final SproutLinkView linkView;

    public final LoanTermsView loanTermsView;

    public final TextView subtitle;

    public final ImageView image;

    public final TextView amountText;

    public final TextView dueDateText;

    public final ConstraintLayout contentLayout;

    /**
     * divider and dividerBottom are plain Views. bind does not cast them, so any view class under
     * these ids is accepted.
     */
    public final View divider;

    public final View dividerBottom;

    /**
     * A plain TextView, separate from footer, which wraps the included footer layout as its own
     * binding.
     */
    public final TextView footerText;

    public final SingleTextBinding footer;

    public final MaterialButton secondaryButton;

    public final ShimmerFrameLayout shimmerLayout;

    public final MaterialToolbar toolbar;

    private LoanSummaryBinding2(
        final LinearLayout rootLayout,
        final LinearLayout container,
        final MaterialButton primaryButton,
        final ComposeView composeView,
        final AppCompatImageView icon,
        final TextView title,
        final SproutLinkView linkView,
        final LoanTermsView loanTermsView,
        final TextView subtitle,
        final ImageView image,
        final TextView amountText,
        final TextView dueDateText,
        final ConstraintLayout contentLayout,
        final View divider,
        final View dividerBottom,
        final TextView footerText,
        final SingleTextBinding footer,
        final MaterialButton secondaryButton,
        final ShimmerFrameLayout shimmerLayout,
        final MaterialToolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.primaryButton = primaryButton;
        this.composeView = composeView;
        this.icon = icon;
        this.title = title;
        this.linkView = linkView;
        this.loanTermsView = loanTermsView;
        this.subtitle = subtitle;
        this.image = image;
        this.amountText = amountText;
        this.dueDateText = dueDateText;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.footerText = footerText;
        this.footer = footer;
        this.secondaryButton = secondaryButton;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
    }

    public static LoanSummaryBinding2 bind(final View view) {
        // The root is cast before any lookup. A root that is not a LinearLayout fails at once with
        // ClassCastException, before any missing-view check runs.
        LinearLayout rootLayout = (LinearLayout) view;
        // id always names the lookup in progress, so the exception after the labelled block
        // reports the view that was missing. Each assignment must stay directly before its lookup.
        int id = R.id.primaryButton;
        // A null from any of the eighteen lookups breaks out of this block to the throw. Only the
        // return inside the block yields a binding.
        missingId: {
            // A view found under an id but of another class fails its cast with
            // ClassCastException, not with the missing-view exception.
            final MaterialButton primaryButton = (MaterialButton) ViewBindings
                .findChildViewById(view, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.composeView;

            final ComposeView composeView = (ComposeView) ViewBindings
                .findChildViewById(view, id);
            if (composeView == null) {
                break missingId;
            }
            id = R.id.icon;

            final AppCompatImageView icon = (AppCompatImageView) ViewBindings
                .findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;

            final TextView title = (TextView) ViewBindings
                .findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.linkView;

            final SproutLinkView linkView = (SproutLinkView) ViewBindings
                .findChildViewById(view, id);
            if (linkView == null) {
                break missingId;
            }
            id = R.id.loanTermsView;

            final LoanTermsView loanTermsView = (LoanTermsView) ViewBindings
                .findChildViewById(view, id);
            if (loanTermsView == null) {
                break missingId;
            }
            id = R.id.subtitle;

            final TextView subtitle = (TextView) ViewBindings
                .findChildViewById(view, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.image;

            final ImageView image = (ImageView) ViewBindings
                .findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.amountText;

            final TextView amountText = (TextView) ViewBindings
                .findChildViewById(view, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.dueDateText;

            final TextView dueDateText = (TextView) ViewBindings
                .findChildViewById(view, id);
            if (dueDateText == null) {
                break missingId;
            }
            id = R.id.contentLayout;

            final ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings
                .findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.divider;

            // Left as View with no cast, so this lookup fails only when the id is absent.
            final View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.dividerBottom;

            final View dividerBottom = ViewBindings.findChildViewById(view, id);
            if (dividerBottom == null) {
                break missingId;
            }
            id = R.id.footerText;

            final TextView footerText = (TextView) ViewBindings
                .findChildViewById(view, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.footer;
            // The footer include is checked only for presence here. SingleTextBinding.bind then
            // wraps it, and its children are reached through the footer field.
            final View footerView = ViewBindings.findChildViewById(view, id);
            if (footerView == null) {
                break missingId;
            }
            final SingleTextBinding footer = SingleTextBinding.bind(footerView);
            id = R.id.secondaryButton;

            final MaterialButton secondaryButton = (MaterialButton) ViewBindings
                .findChildViewById(view, id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.shimmerLayout;

            final ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings
                .findChildViewById(view, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;

            final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings
                .findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootLayout is passed twice, filling both rootLayout and container. Arguments must
            // follow the constructor's parameter order: several share the TextView type, so a swap
            // would still compile.
            return new LoanSummaryBinding2(
                rootLayout,
                rootLayout,
                primaryButton,
                composeView,
                icon,
                title,
                linkView,
                loanTermsView,
                subtitle,
                image,
                amountText,
                dueDateText,
                contentLayout,
                divider,
                dividerBottom,
                footerText,
                footer,
                secondaryButton,
                shimmerLayout,
                toolbar
            );
        }

        // If the whole layout is present except the shimmer container, id is R.id.shimmerLayout
        // here and the message ends in id/shimmerLayout.
        throw new NullPointerException("Missing required view with ID: "
            .concat(view.getResources().getResourceName(id)));
    }

    public static LoanSummaryBinding2 inflate(
        final LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static LoanSummaryBinding2 inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // attachToRoot is always false, so the inflater returns the layout root itself, and
        // parent, when given, only supplies layout parameters. Attaching is done by hand, so
        // attachToParent true needs a non-null parent.
        final View root = inflater.inflate(R.layout.loan_summary_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Covariant override of ViewBinding.getRoot that returns the LinearLayout cast in bind.
     */
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
