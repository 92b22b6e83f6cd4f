package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.deeplink.LayoutIds2;
import app.deeplink.ViewIds;
import co.dorrevia.lending.ui.loan_details.LoanDetailsLineItemsView;
import r5.a_2;
import r5.b_2;

/**
 * Holds typed references to the views of the loan details layout, all resolved once in bind and
 * never null afterwards.
 */
public final class LoanDetailsBinding2 implements a_2 {

  private final LinearLayout rootLayout;
  public final LoanDetailsLineItemsView lineItemsView;
  public final LinearLayout detailsLayout;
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

  /**
   * id is overwritten before each lookup, so when a lookup returns null the code below reports
   * that id. Views are checked in this order, and only the first missing one is named.
   */
  public static LoanDetailsBinding2 bind(View view) {
    int id = ViewIds.loanDetailsLineItems;
    LoanDetailsLineItemsView lineItemsView =
        (LoanDetailsLineItemsView) b_2.a(view, id);
    if (lineItemsView != null) {
      id = ViewIds.loanDetailsAmount;
      TextView amountText = (TextView) b_2.a(view, id);
      if (amountText != null) {
        id = ViewIds.loanDetailsDate;
        TextView dateText = (TextView) b_2.a(view, id);
        if (dateText != null) {
          id = ViewIds.loanDetailsStatus;
          TextView statusText = (TextView) b_2.a(view, id);
          if (statusText != null) {
            id = ViewIds.loanDetailsContainer;
            LinearLayout detailsLayout = (LinearLayout) b_2.a(view, id);
            if (detailsLayout != null) {
              id = ViewIds.loanDetailsLineItem;
              // Kept as a plain View and passed to LineItemBinding.bind, which throws its own
              // error naming any missing child of this item.
              View lineItem = b_2.a(view, id);
              if (lineItem != null) {
                LineItemBinding binding = LineItemBinding.bind(lineItem);
                // Throws ClassCastException if the layout root is not a LinearLayout.
                return new LoanDetailsBinding2((LinearLayout) view, lineItemsView, amountText,
                    dateText, statusText, detailsLayout, binding);
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static LoanDetailsBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.loanDetailsContent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
