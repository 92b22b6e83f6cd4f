package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import app.deeplink.LayoutIds2;
import app.deeplink.ViewIds;

import co.dorrevia.lending.ui.loan_details.LoanDetailsCardView;
import co.dorrevia.lending.ui.loan_details.LoanDetailsTableView;

import com.google.android.material.appbar.MaterialToolbar;

import r5.a_2;
import r5.b_2;

/**
 * Holds the views of the loanDetails layout: a compose view, a card, a table, two texts and a
 * toolbar under a LinearLayout root.
 */
public final class LoanDetailsBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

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

  /**
   * This form passes no parent, so the view is inflated detached and without parent layout params.
   */
  @NonNull
  public static LoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached so the parent can supply layout params. attachToParent true with
   * a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static LoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.loanDetails, parent, false);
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
      // contentLayout is the root itself, so it is not checked and is set before any id is
      // assigned.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Children are checked in this order and only the first missing one is reported. A layout
      // lacking several needs one run per missing view to find them all.
      id = ViewIds.composeView;
      ComposeView composeView = (ComposeView) b_2.a(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = ViewIds.cardView;
      LoanDetailsCardView cardView = (LoanDetailsCardView) b_2.a(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.tableView;
      LoanDetailsTableView tableView = (LoanDetailsTableView) b_2.a(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      id = ViewIds.summaryText;
      TextView summaryText = (TextView) b_2.a(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = ViewIds.totalText;
      TextView totalText = (TextView) b_2.a(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) b_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six children
      // passed.
      return new LoanDetailsBinding((LinearLayout) rootView, contentLayout, composeView, cardView,
          tableView, summaryText, totalText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
