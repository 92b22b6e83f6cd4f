package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.dorrevia.lending.ui.loan_details.LoanDetailsLineItemsView;

import app.deeplink.LayoutIds2;
import app.deeplink.ViewIds;

import r5.a_2;
import r5.b_2;

/**
 * Binds constraintLoanLineItems: one required LoanDetailsLineItemsView under a ConstraintLayout
 * root.
 */
public final class ConstraintLoanLineItemsBinding implements a_2 {
    private final ConstraintLayout rootView;

    public final LoanDetailsLineItemsView lineItemsView;

    private ConstraintLoanLineItemsBinding(ConstraintLayout rootView,
            LoanDetailsLineItemsView lineItemsView) {
        this.rootView = rootView;
        this.lineItemsView = lineItemsView;
    }

    public static ConstraintLoanLineItemsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from
        // parent.
        View root = inflater.inflate(LayoutIds2.constraintLoanLineItems, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout. When lineItemsView is missing, the exception names
     * lineItemsView.
     */
    public static ConstraintLoanLineItemsBinding bind(View rootView) {
        int id;
        // Leaves the block with id set to the first view that is missing.
        missingId: {
            id = ViewIds.lineItemsView;
            LoanDetailsLineItemsView lineItemsView = (LoanDetailsLineItemsView) b_2.a(rootView, id);
            if (lineItemsView == null) {
                break missingId;
            }

            return new ConstraintLoanLineItemsBinding((ConstraintLayout) rootView, lineItemsView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
