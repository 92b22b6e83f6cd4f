/*
 * Binds the loan details screen: a linear root that also serves as its content layout, a Compose
 * host, card and table views, two text views and a toolbar. bind looks up the six children in a
 * fixed order and stops at the first one that is absent, throwing with its resource name.
 * Otherwise it hands all of them, with the root, to the private constructor. inflate only builds
 * the tree and delegates to bind, so both entry points enforce the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.lending.ui.loan_details.LoanDetailsCardView;
import co.dorrevia.lending.ui.loan_details.LoanDetailsTableView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoanDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind fills this with the root view, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Host for Compose content inside this view-based layout; this class only holds it and does not
   * set its content.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LoanDetailsCardView cardView;

  @NonNull
  public final LoanDetailsTableView tableView;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final MaterialToolbar toolbar;

  private LoanDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull ComposeView composeView, @NonNull LoanDetailsCardView cardView,
      @NonNull LoanDetailsTableView tableView, @NonNull TextView summaryText,
      @NonNull TextView totalText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.composeView = composeView;
    this.cardView = cardView;
    this.tableView = tableView;
    this.summaryText = summaryText;
    this.totalText = totalText;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment; the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the returned
    // view the layout root that bind expects. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanDetailsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root itself is taken as the content layout, so this step cannot report a missing view.
      // A root of another type throws ClassCastException instead of the NullPointerException
      // below.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Checks run in this order, so a layout lacking both composeView and toolbar is reported as
      // missing composeView.
      id = R.id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.cardView;
      LoanDetailsCardView cardView = (LoanDetailsCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tableView;
      LoanDetailsTableView tableView = (LoanDetailsTableView) ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LoanDetailsBinding((LinearLayout) rootView, contentLayout, composeView, cardView,
          tableView, summaryText, totalText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though the cause is an absent view, so callers catching
    // errors from bind must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
