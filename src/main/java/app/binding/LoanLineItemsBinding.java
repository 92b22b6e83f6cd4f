/*
 * Wraps a layout whose linear root holds a single line-items view, giving callers typed access to
 * it. inflate builds the layout and passes the root to bind. bind requires the line-items child
 * and throws with its resource name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.lending.ui.loan_details.LoanDetailsLineItemsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoanLineItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoanDetailsLineItemsView lineItemsView;

  private LoanLineItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LoanDetailsLineItemsView lineItemsView) {
    this.rootView = rootView;
    this.lineItemsView = lineItemsView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanLineItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.loan_line_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanLineItemsBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block; the check below throws directly.
    int id = R.id.lineItemsView;
    LoanDetailsLineItemsView lineItemsView = (LoanDetailsLineItemsView) ViewBindings.findChildViewById(rootView, id);
    if (lineItemsView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast comes after the child check, so an absent child is reported before a wrongly
    // typed root.
    return new LoanLineItemsBinding((LinearLayout) rootView, lineItemsView);
  }
}
