/*
 * Holds the LinearLayout root of R.layout.loan_transactions with its toolbar, a
 * LoanDetailsCardView and a LoanTransactionsTableView, each looked up once by id. Either inflate
 * overload ends in bind, so a layout missing any of the three fails when the binding is created
 * rather than when a view is first used.
 */
package app.modules.lending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.dorrevia.lending.ui.loan_details.LoanDetailsCardView;
import co.dorrevia.lending.ui.loan_transactions.LoanTransactionsTableView;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Views of the loan transactions screen: toolbar, the loan's details card and the table.
 */
public final class LoanTransactionsBinding implements ViewBinding {
  private final LinearLayout root;

  public final Toolbar toolbar;

  public final LoanDetailsCardView loanDetailsView;

  public final LoanTransactionsTableView transactionsView;

  private LoanTransactionsBinding(LinearLayout root, Toolbar toolbar, LoanDetailsCardView loanDetailsView, LoanTransactionsTableView transactionsView) {
    this.root = root;
    this.toolbar = toolbar;
    this.loanDetailsView = loanDetailsView;
    this.transactionsView = transactionsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoanTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; with a null parent the inflated root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, while parent can still supply
    // layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.loan_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order toolbar, loanDetailsView, transactionsView; the first null
    // breaks out with id still set, so a missing table, for example, reports the transactionsView
    // resource name in the NullPointerException.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.loanDetailsView;
      LoanDetailsCardView loanDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsView == null) {
        break missingId;
      }

      id = R.id.transactionsView;
      LoanTransactionsTableView transactionsView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; bind on any other view type throws
      // ClassCastException.
      return new LoanTransactionsBinding((LinearLayout) rootView, toolbar, loanDetailsView, transactionsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
