/*
 * Wraps the loan details card, a CardView that holds a link view and a line items view. inflate
 * builds it from R.layout.loan_details_card and passes the root to bind. bind resolves both
 * children by id and either returns the binding or throws an exception naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.ui.widget.SproutLinkView;
import co.dorrevia.lending.ui.loan_details.LoanDetailsLineItemsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoanDetailsCardBinding implements ViewBinding {
    private final CardView rootCard;

    public final SproutLinkView linkView;

    public final LoanDetailsLineItemsView lineItemsView;

    private LoanDetailsCardBinding(
        final CardView rootCard,
        final SproutLinkView linkView,
        final LoanDetailsLineItemsView lineItemsView
    ) {
        this.rootCard = rootCard;
        this.linkView = linkView;
        this.lineItemsView = lineItemsView;
    }

    public CardView getRoot() {
        return rootCard;
    }

    public static LoanDetailsCardBinding bind(final View view) {
        // id holds the current lookup, so a missing link is reported as detailsLink and a missing
        // line items view as lineItemsView.
        int id = R.id.detailsLink;
        missingId: {
            final SproutLinkView linkView = (SproutLinkView) ViewBindings
                .findChildViewById(view, id);
            if (linkView == null) {
                break missingId;
            }
            id = R.id.lineItemsView;

            final LoanDetailsLineItemsView lineItemsView = (LoanDetailsLineItemsView) ViewBindings
                .findChildViewById(view, id);
            if (lineItemsView == null) {
                break missingId;
            }
            // The root is cast after both lookups succeed. A root that is not a CardView fails
            // with ClassCastException.
            CardView rootCard = (CardView) view;

            return new LoanDetailsCardBinding(rootCard, linkView, lineItemsView);
        }

        throw new NullPointerException("Missing required view with ID: "
            .concat(view.getResources().getResourceName(id)));
    }

    public static LoanDetailsCardBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // attachToRoot is false, so the card root comes back. Attaching is done by hand and needs
        // a non-null parent.
        final View root = inflater.inflate(R.layout.loan_details_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
