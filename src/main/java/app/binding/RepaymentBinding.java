/*
 * Holds typed references to the required children of the repayment screen under a ScrollView root:
 * a confirm button, three repayment option views, a nested footer binding and a toolbar. inflate
 * builds the tree from R.layout.repayment and passes it to bind. bind casts the root first, then
 * resolves each child by id. It either returns a complete binding or throws an exception naming
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.melvavo.branch.branch_demo_android.R;
import app.ui.binding2.SingleTextBinding;

import co.dorrevia.lending.ui.repayment_amount.RepaymentOptionView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RepaymentBinding implements ViewBinding {
    private final ScrollView rootScroll;

    /**
     * Not looked up by id: bind passes the root ScrollView here as well, so scrollView and getRoot
     * return the same view.
     */
    public final ScrollView scrollView;

    public final MaterialButton confirmButton;

    public final RepaymentOptionView optionOne;

    public final RepaymentOptionView optionTwo;

    public final SingleTextBinding footer;

    public final MaterialToolbar toolbar;

    public final RepaymentOptionView optionThree;

    private RepaymentBinding(
        final ScrollView rootScroll,
        final ScrollView scrollView,
        final MaterialButton confirmButton,
        final RepaymentOptionView optionOne,
        final RepaymentOptionView optionTwo,
        final SingleTextBinding footer,
        final MaterialToolbar toolbar,
        final RepaymentOptionView optionThree
    ) {
        this.rootScroll = rootScroll;
        this.scrollView = scrollView;
        this.confirmButton = confirmButton;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.footer = footer;
        this.toolbar = toolbar;
        this.optionThree = optionThree;
    }

    public static RepaymentBinding bind(final View view) {
        // The root is cast before any lookup. A root that is not a ScrollView fails with
        // ClassCastException before any child is checked.
        ScrollView scroll = (ScrollView) view;
        // The confirm button is found under the primaryButton id. id is reassigned before each
        // lookup, so the exception names the lookup that failed.
        int id = R.id.primaryButton;
        // A null from any lookup breaks out of the labelled block to the throw below. Only the
        // return inside the block yields a binding.
        missingId: {
            final MaterialButton confirmButton = (MaterialButton) ViewBindings
                .findChildViewById(view, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.optionOne;

            final RepaymentOptionView optionOne = (RepaymentOptionView) ViewBindings
                .findChildViewById(view, id);
            if (optionOne == null) {
                break missingId;
            }
            id = R.id.optionTwo;

            final RepaymentOptionView optionTwo = (RepaymentOptionView) ViewBindings
                .findChildViewById(view, id);
            if (optionTwo == null) {
                break missingId;
            }
            id = R.id.footer;
            // Only the included footer root is checked here, before SingleTextBinding.bind wraps
            // it.
            final View footerView = ViewBindings.findChildViewById(view, id);
            if (footerView == null) {
                break missingId;
            }
            final SingleTextBinding footer = SingleTextBinding.bind(footerView);
            id = R.id.toolbar;

            final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings
                .findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // optionThree is looked up last, after the toolbar. If both are missing, the message
            // reports the toolbar.
            id = R.id.optionThree;

            final RepaymentOptionView optionThree = (RepaymentOptionView) ViewBindings
                .findChildViewById(view, id);
            if (optionThree == null) {
                break missingId;
            }

            // scroll fills both rootScroll and scrollView. The three options share a type, so
            // swapping their order would still compile but would assign them to the wrong fields.
            return new RepaymentBinding(
                scroll,
                scroll,
                confirmButton,
                optionOne,
                optionTwo,
                footer,
                toolbar,
                optionThree
            );
        }

        throw new NullPointerException("Missing required view with ID: "
            .concat(view.getResources().getResourceName(id)));
    }

    public static RepaymentBinding inflate(
        final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RepaymentBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // attachToRoot is false, so the ScrollView root comes back. Attaching is done by hand and
        // needs a non-null parent.
        final View root = inflater.inflate(R.layout.repayment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ScrollView getRoot() {
        return rootScroll;
    }
}
