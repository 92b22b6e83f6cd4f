package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.dorrevia.core.ui.widget.SproutLinkView;
import co.dorrevia.wallets.ui.common.AddFundsInstructionStackView;

import app.style.ViewIds;
import r5.a_2;
import r5.b_2;

/**
 * Offers only bind. The caller inflates the layout and passes its root, which must be a
 * LinearLayout or the final cast throws.
 */
public final class AddFundsBinding implements a_2 {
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
    public static AddFundsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.firstInstructionStack;
            // Both instruction stacks share one type and differ only by id, so swapping the two
            // ids would swap the fields without any error.
            AddFundsInstructionStackView firstInstructionStack = (AddFundsInstructionStackView) b_2.a(rootView, id);
            if (firstInstructionStack == null) {
                break missingId;
            }

            id = ViewIds.linkView;
            SproutLinkView linkView = (SproutLinkView) b_2.a(rootView, id);
            if (linkView == null) {
                break missingId;
            }

            id = ViewIds.headerText;
            TextView headerText = (TextView) b_2.a(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = ViewIds.secondInstructionStack;
            AddFundsInstructionStackView secondInstructionStack = (AddFundsInstructionStackView) b_2.a(rootView, id);
            if (secondInstructionStack == null) {
                break missingId;
            }

            // footerText is read from the instructionsFooterText id, not ViewIds.footerText.
            id = ViewIds.instructionsFooterText;
            TextView footerText = (TextView) b_2.a(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new AddFundsBinding((LinearLayout) rootView, firstInstructionStack, linkView,
                    headerText, secondInstructionStack, footerText);
        }
        // id holds the last id tried, which is always the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
