/*
 * Fills the toolbar, loan card and transactions table fields of a LoanTransactionsActivity from
 * its layout. It returns an Unbinder that nulls those three fields. The activity's onCreate uses
 * cardView first, so binding must be complete by then.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.LoanDetailsCardView;
import com.melvavo.branch.branch_demo_android.view.LoanTransactionsTableView;

public class LoanTransactionsActivity$$ViewBinder<T extends LoanTransactionsActivity> implements ViewBinder<T> {
  /**
   * Each id must exist in the layout. If one is missing, findRequiredView fails with the field
   * description in its message.
   */
  @Override public Unbinder bind(final Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.loan_transactions_toolbar, "field 'toolbar'");
    finder.castView(view, R.id.loan_transactions_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    // The card uses a transactions-specific id but has the same LoanDetailsCardView type used on
    // the loan details screen.
    view = (View) finder.findRequiredView(source, R.id.loan_transactions_details_card_view, "field 'cardView'");
    finder.castView(view, R.id.loan_transactions_details_card_view, "field 'cardView'");
    target.cardView = (LoanDetailsCardView) view;
    view = (View) finder.findRequiredView(source, R.id.loan_transactions_table_view, "field 'tableView'");
    finder.castView(view, R.id.loan_transactions_table_view, "field 'tableView'");
    target.tableView = (LoanTransactionsTableView) view;
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder(target);
  }

  protected static class ViewUnbinder<T extends LoanTransactionsActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.cardView = null;
      target.tableView = null;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
