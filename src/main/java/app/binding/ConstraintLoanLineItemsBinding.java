/*
 * Wraps a ConstraintLayout-rooted layout whose one required child is a LoanDetailsLineItemsView.
 * inflate builds the tree from constraint_loan_line_items and passes the root to bind. bind fails
 * with a NullPointerException naming lineItemsView when that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.dorrevia.lending.ui.loan_details.LoanDetailsLineItemsView;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintLoanLineItemsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Holds the only child this binding resolves; other views in the layout are reachable only
     * through getRoot.
     */
    public final LoanDetailsLineItemsView lineItemsView;

    private ConstraintLoanLineItemsBinding(ConstraintLayout rootView,
            LoanDetailsLineItemsView lineItemsView) {
        this.rootView = rootView;
        this.lineItemsView = lineItemsView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ConstraintLoanLineItemsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root; attaching happens below
        // only when asked.
        View root = inflater.inflate(R.layout.constraint_loan_line_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, id can only be R.id.lineItemsView by the time the error path runs.
     */
    public static ConstraintLoanLineItemsBinding bind(View rootView) {
        int id;
        // Leaves the block with id set to the first view that is missing.
        missingId: {
            id = R.id.lineItemsView;
            LoanDetailsLineItemsView lineItemsView = (LoanDetailsLineItemsView) ViewBindings.findChildViewById(rootView, id);
            if (lineItemsView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ConstraintLoanLineItemsBinding((ConstraintLayout) rootView, lineItemsView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
