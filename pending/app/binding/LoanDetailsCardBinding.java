package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import app.deeplink.LayoutIds2;
import app.deeplink.ViewIds;

import co.dorrevia.core.ui.widget.SproutLinkView;
import co.dorrevia.lending.ui.loan_details.LoanDetailsLineItemsView;

import r5.a_2;
import r5.b_2;

/**
 * Typed references for the loan details card. The root view must be a CardView.
 */
public final class LoanDetailsCardBinding implements a_2 {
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

    public static LoanDetailsCardBinding bind(final View view) {
        // id tracks the current lookup so the exception names the missing view.
        int id = ViewIds.detailsLink;
        missingId: {
            final SproutLinkView linkView = (SproutLinkView) b_2
                .a(view, id);
            if (linkView == null) {
                break missingId;
            }
            id = ViewIds.lineItemsView;

            final LoanDetailsLineItemsView lineItemsView = (LoanDetailsLineItemsView) b_2
                .a(view, id);
            if (lineItemsView == null) {
                break missingId;
            }
            // The root is cast after both children are found, so a missing child is reported
            // first.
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
        // Inflated detached so bind gets the CardView root. A true flag needs a non-null parent.
        final View root = inflater.inflate(LayoutIds2.loanDetailsCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
