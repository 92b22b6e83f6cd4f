/*
 * Binds the loan history layout, rooted in a ScrollView, to its table view, a text view, a
 * progress bar and a load-more button. inflate builds R.layout.loan_history and passes its root to
 * bind. bind finds those four ids in order and throws a NullPointerException naming the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.lending.ui.loan_history.LoanHistoryTableView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoanHistoryBinding implements ViewBinding {

  /**
   * The view given to bind, cast to ScrollView only in the final constructor call, after all four
   * children were found.
   */
  private final ScrollView rootScrollView;
  public final LoanHistoryTableView tableView;
  public final TextView emptyText;
  public final ProgressBar progressBar;
  public final MaterialButton loadMoreButton;

  private LoanHistoryBinding(ScrollView rootScrollView, LoanHistoryTableView tableView,
      TextView emptyText, ProgressBar progressBar, MaterialButton loadMoreButton) {
    this.rootScrollView = rootScrollView;
    this.tableView = tableView;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.loadMoreButton = loadMoreButton;
  }

  public static LoanHistoryBinding bind(View view) {
    int id = R.id.historyTable;
    LoanHistoryTableView tableView =
        (LoanHistoryTableView) ViewBindings.findChildViewById(view, id);
    if (tableView != null) {
      // emptyText uses the id name R.id.description, which PermissionsBinding also uses for its
      // footerText.
      id = R.id.description;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(view, id);
      if (emptyText != null) {
        id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
          id = R.id.loadMoreButton;
          MaterialButton loadMoreButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
          if (loadMoreButton != null) {
            return new LoanHistoryBinding((ScrollView) view, tableView, emptyText, progressBar,
                loadMoreButton);
          }
        }
      }
    }
    // id is the id of the lookup that returned null. For example, with the table found but no
    // R.id.description child, the message names description.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Inflated unattached because attaching inside inflate would return the parent instead of the
   * root. When attachToParent is true, the root is added afterwards, so parent must not be null
   * then.
   */
  public static LoanHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ScrollView getRoot() {
    return rootScrollView;
  }
}
