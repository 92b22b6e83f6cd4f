/*
 * Binds the loan details content layout to typed fields, including a nested LineItemBinding for an
 * included row. inflate builds R.layout.loan_details_content and passes its root to bind. bind
 * finds six ids in order, then wraps the included row. If any id is not found, it throws a
 * NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.lending.ui.loan_details.LoanDetailsLineItemsView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoanDetailsBinding2 implements ViewBinding {

  private final LinearLayout rootLayout;
  public final LoanDetailsLineItemsView lineItemsView;
  public final LinearLayout detailsLayout;
  /**
   * Holds the binding of the included row rather than the row view; its own fields are filled by
   * LineItemBinding.bind.
   */
  public final LineItemBinding lineItem;
  public final TextView amountText;
  public final TextView dateText;
  public final TextView statusText;

  private LoanDetailsBinding2(LinearLayout rootLayout, LoanDetailsLineItemsView lineItemsView,
      TextView amountText, TextView dateText, TextView statusText, LinearLayout detailsLayout,
      LineItemBinding lineItem) {
    this.rootLayout = rootLayout;
    this.lineItemsView = lineItemsView;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.detailsLayout = detailsLayout;
    this.lineItem = lineItem;
  }

  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static LoanDetailsBinding2 bind(View view) {
    int id = R.id.loanDetailsLineItems;
    LoanDetailsLineItemsView lineItemsView =
        (LoanDetailsLineItemsView) ViewBindings.findChildViewById(view, id);
    if (lineItemsView != null) {
      id = R.id.loanDetailsAmount;
      TextView amountText = (TextView) ViewBindings.findChildViewById(view, id);
      if (amountText != null) {
        id = R.id.loanDetailsDate;
        TextView dateText = (TextView) ViewBindings.findChildViewById(view, id);
        if (dateText != null) {
          id = R.id.loanDetailsStatus;
          TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
          if (statusText != null) {
            id = R.id.loanDetailsContainer;
            // detailsLayout is a child found by id, distinct from the root LinearLayout kept in
            // rootLayout.
            LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (detailsLayout != null) {
              id = R.id.loanDetailsLineItem;
              View lineItem = ViewBindings.findChildViewById(view, id);
              if (lineItem != null) {
                // Runs last. A row missing one of its own children is therefore reported by
                // LineItemBinding with that child's id, and only after every outer lookup here has
                // succeeded.
                LineItemBinding binding = LineItemBinding.bind(lineItem);
                return new LoanDetailsBinding2((LinearLayout) view, lineItemsView, amountText,
                    dateText, statusText, detailsLayout, binding);
              }
            }
          }
        }
      }
    }
    // id is the id whose lookup returned null. For example, with the line items and amount found
    // but no loanDetailsDate, the message names loanDetailsDate.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Inflated unattached so that bind receives the layout root; it is added to parent only when
   * attachToParent is true, which then needs a non-null parent.
   */
  public static LoanDetailsBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loan_details_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
