/*
 * Holds direct references to the five child views of an add-funds screen whose root is a
 * LinearLayout, so callers reach them as final fields instead of repeated lookups. The private
 * constructor leaves the static bind method as the only way to build one. bind checks each
 * required view in a fixed order and either returns a fully filled instance or throws. No inflate
 * method is offered, so the caller must already own an inflated view tree and pass its root.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.dorrevia.core.ui.widget.SproutLinkView;
import co.dorrevia.wallets.ui.common.AddFundsInstructionStackView;

import com.melvavo.branch.branch_demo_android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddFundsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot(). It is the view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AddFundsInstructionStackView firstInstructionStack;

    @NonNull
    public final SproutLinkView linkView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final AddFundsInstructionStackView secondInstructionStack;

    @NonNull
    public final TextView footerText;

    private AddFundsBinding(@NonNull LinearLayout root,
            @NonNull AddFundsInstructionStackView firstInstructionStack,
            @NonNull SproutLinkView linkView, @NonNull TextView headerText,
            @NonNull AddFundsInstructionStackView secondInstructionStack,
            @NonNull TextView footerText) {
        this.root = root;
        this.firstInstructionStack = firstInstructionStack;
        this.linkView = linkView;
        this.headerText = headerText;
        this.secondInstructionStack = secondInstructionStack;
        this.footerText = footerText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    public static AddFundsBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the id of the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.firstInstructionStack;
            AddFundsInstructionStackView firstInstructionStack = (AddFundsInstructionStackView) ViewBindings.findChildViewById(rootView, id);
            if (firstInstructionStack == null) {
                break missingId;
            }

            id = R.id.linkView;
            SproutLinkView linkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
            if (linkView == null) {
                break missingId;
            }

            id = R.id.headerText;
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.secondInstructionStack;
            AddFundsInstructionStackView secondInstructionStack = (AddFundsInstructionStackView) ViewBindings.findChildViewById(rootView, id);
            if (secondInstructionStack == null) {
                break missingId;
            }

            // footerText is read from the instructionsFooterText id, not R.id.footerText.
            id = R.id.instructionsFooterText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new AddFundsBinding((LinearLayout) rootView, firstInstructionStack, linkView,
                    headerText, secondInstructionStack, footerText);
        }
        // Example: if the second instruction stack is absent, id still holds
        // R.id.secondInstructionStack, and the message ends with that resource's full name in
        // package:id/entry form. Only the first missing view is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
