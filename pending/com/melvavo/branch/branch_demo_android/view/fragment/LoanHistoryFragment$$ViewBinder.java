/*
 * Looks up the loan history fragment's progress bar, message text and table by resource id through
 * a Finder and stores them in the fragment's package-visible fields. It returns an unbinder that
 * nulls those fields later. bind needs a view tree that already holds all three ids, and each
 * unbinder may be unbound only once.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.LoanHistoryTableView;

public class LoanHistoryFragment$$ViewBinder<T extends LoanHistoryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    LoanHistoryFragment$$ViewBinder.FragmentUnbinder<T> unbinder = this.createUnbinder(target);
    // The quoted field label is passed with each id so any error the Finder raises names the
    // field. castView gets the same id and label before the plain Java cast.
    View view = (View)finder.findRequiredView(source, R.id.loan_history_progress_bar, "field \'progressBar\'");
    finder.castView(view, R.id.loan_history_progress_bar, "field \'progressBar\'");
    target.progressBar = (ProgressBar)view;
    view = (View)finder.findRequiredView(source, R.id.loan_history_message_text_view, "field \'messageTextView\'");
    finder.castView(view, R.id.loan_history_message_text_view, "field \'messageTextView\'");
    target.messageTextView = (TextView)view;
    view = (View)finder.findRequiredView(source, R.id.loan_history_table_view, "field \'tableView\'");
    finder.castView(view, R.id.loan_history_table_view, "field \'tableView\'");
    target.tableView = (LoanHistoryTableView)view;
    return unbinder;
  }

  protected LoanHistoryFragment$$ViewBinder.FragmentUnbinder<T> createUnbinder(T target) {
    return new LoanHistoryFragment$$ViewBinder.FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends LoanHistoryFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    protected void clearFields(T target) {
      target.progressBar = null;
      target.messageTextView = null;
      target.tableView = null;
    }

    @Override
    public final void unbind() {
      // A null target means this unbinder already ran, so a second unbind throws instead of
      // passing silently.
      if (this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.clearFields(this.target);
        // Dropping the reference releases the fragment and arms the check above.
        this.target = null;
      }
    }
  }
}
