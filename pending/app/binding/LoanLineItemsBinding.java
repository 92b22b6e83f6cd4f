package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.deeplink.LayoutIds2;
import app.deeplink.ViewIds;

import co.dorrevia.lending.ui.loan_details.LoanDetailsLineItemsView;

import r5.a_2;
import r5.b_2;

/**
 * Holds the single LoanDetailsLineItemsView of the loanLineItems layout under a LinearLayout root.
 */
public final class LoanLineItemsBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoanDetailsLineItemsView lineItemsView;

  private LoanLineItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LoanDetailsLineItemsView lineItemsView) {
    this.rootView = rootView;
    this.lineItemsView = lineItemsView;
  }

  /**
   * The view is inflated detached so the parent can supply layout params. attachToParent true with
   * a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static LoanLineItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.loanLineItems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanLineItemsBinding bind(@NonNull View rootView) {
    int id = ViewIds.lineItemsView;
    LoanDetailsLineItemsView lineItemsView = (LoanDetailsLineItemsView) b_2.a(rootView, id);
    if (lineItemsView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new LoanLineItemsBinding((LinearLayout) rootView, lineItemsView);
  }
}
