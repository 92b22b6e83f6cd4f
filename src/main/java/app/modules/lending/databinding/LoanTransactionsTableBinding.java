/*
 * Wraps the LinearLayout root of R.layout.loan_transactions_table and the rowsContainer inside it.
 * inflate builds the layout detached, adds it to parent only on request, then bind resolves
 * rowsContainer by id and throws naming it if absent.
 */
package app.modules.lending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Views of the loan transactions table; rows are added to rowsContainer.
 */
public final class LoanTransactionsTableBinding implements ViewBinding {
  private final LinearLayout root;

  public final LinearLayout rowsContainer;

  private LoanTransactionsTableBinding(LinearLayout root, LinearLayout rowsContainer) {
    this.root = root;
    this.rowsContainer = rowsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoanTransactionsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loan_transactions_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanTransactionsTableBinding bind(@NonNull View rootView) {
    int id;
    // With one required view the block has a single exit: a null rowsContainer leaves id at
    // R.id.rowsContainer, whose resource name goes into the NullPointerException message.
    missingId: {
      id = R.id.rowsContainer;
      LinearLayout rowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowsContainer == null) {
        break missingId;
      }

      // rootView is cast without a check, so a view that is not a LinearLayout throws
      // ClassCastException.
      return new LoanTransactionsTableBinding((LinearLayout) rootView, rowsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
