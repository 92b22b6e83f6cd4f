package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import app.deeplink.LayoutIds2;
import app.deeplink.ViewIds;
import co.dorrevia.lending.ui.loan_history.LoanHistoryTableView;

import com.google.android.material.button.MaterialButton;

import r5.a_2;
import r5.b_2;

/**
 * Binding whose root is the ScrollView itself, which getRoot returns.
 */
public final class LoanHistoryBinding implements a_2 {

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

  /**
   * Four required views are checked in this order. The first null lookup ends the chain, and its
   * id is named in the exception.
   */
  public static LoanHistoryBinding bind(View view) {
    int id = ViewIds.historyTable;
    LoanHistoryTableView tableView =
        (LoanHistoryTableView) b_2.a(view, id);
    if (tableView != null) {
      // emptyText uses the id name ViewIds.description, which PermissionsBinding also uses for its
      // footerText.
      id = ViewIds.description;
      TextView emptyText = (TextView) b_2.a(view, id);
      if (emptyText != null) {
        id = ViewIds.progressBar;
        ProgressBar progressBar = (ProgressBar) b_2.a(view, id);
        if (progressBar != null) {
          id = ViewIds.loadMoreButton;
          MaterialButton loadMoreButton = (MaterialButton) b_2.a(view, id);
          if (loadMoreButton != null) {
            // Throws ClassCastException if the layout root is not a ScrollView.
            return new LoanHistoryBinding((ScrollView) view, tableView, emptyText, progressBar,
                loadMoreButton);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static LoanHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.loanHistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ScrollView getRoot() {
    return rootScrollView;
  }
}
