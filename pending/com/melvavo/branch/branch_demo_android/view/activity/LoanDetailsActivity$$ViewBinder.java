/*
 * Looks up five views in a LoanDetailsActivity layout and writes each into the matching activity
 * field. The five are the toolbar, the payment terms text view, the loan card, the loan table and
 * the mobile money notice text view. The Unbinder it returns sets the same five fields back to
 * null, and it can do so only once. The activity's onCreate reads these fields, so binding has to
 * be complete before that code runs.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.LoanDetailsCardView;
import com.melvavo.branch.branch_demo_android.view.LoanDetailsTableView;

public class LoanDetailsActivity$$ViewBinder<T extends LoanDetailsActivity> implements ViewBinder<T> {
  /**
   * The lookups run in a fixed order. If an id is missing from the layout, findRequiredView fails
   * at that point and the fields after it are never assigned.
   */
  @Override public Unbinder bind(final Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.loan_details_toolbar, "field 'toolbar'");
    finder.castView(view, R.id.loan_details_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = (View) finder.findRequiredView(source, R.id.loan_details_payment_terms_text_view, "field 'termsTextView'");
    finder.castView(view, R.id.loan_details_payment_terms_text_view, "field 'termsTextView'");
    target.termsTextView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.loan_details_card_view, "field 'cardView'");
    finder.castView(view, R.id.loan_details_card_view, "field 'cardView'");
    target.cardView = (LoanDetailsCardView) view;
    view = (View) finder.findRequiredView(source, R.id.loan_details_table_view, "field 'tableView'");
    finder.castView(view, R.id.loan_details_table_view, "field 'tableView'");
    target.tableView = (LoanDetailsTableView) view;
    // The view with the payment notice id is stored as mobileMoneyNoticeTextView. The activity
    // shows or hides it based on the offer's mobile money flag.
    view = (View) finder.findRequiredView(source, R.id.loan_details_payment_notice_text_view, "field 'mobileMoneyNoticeTextView'");
    finder.castView(view, R.id.loan_details_payment_notice_text_view, "field 'mobileMoneyNoticeTextView'");
    target.mobileMoneyNoticeTextView = (TextView) view;
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder(target);
  }

  protected static class ViewUnbinder<T extends LoanDetailsActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.termsTextView = null;
      target.cardView = null;
      target.tableView = null;
      target.mobileMoneyNoticeTextView = null;
    }

    @Override
    public final void unbind() {
      // target serves as the bound flag: while it is non-null the views are still bound.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
