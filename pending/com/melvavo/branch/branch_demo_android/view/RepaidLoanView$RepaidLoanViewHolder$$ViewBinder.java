/*
 * Binds five views of a RepaidLoanView.RepaidLoanViewHolder from a source and returns an unbinder
 * that clears them. bind gets the unbinder from createUnbinder, then for each id calls
 * findRequiredView, checks the typed views with castView and assigns the field. The unbinder holds
 * the target until unbind, which runs unbindViews and then lets the target go. The holder's
 * rootView is not touched here, because RepaidLoanView passes it in through the holder's
 * constructor.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class RepaidLoanView$RepaidLoanViewHolder$$ViewBinder<T extends RepaidLoanView.RepaidLoanViewHolder> implements ViewBinder<T> {
  @Override public butterknife.Unbinder bind(final Finder finder, final T target, Object source) {
    // Each typed view is checked by type before it is assigned, so a mismatch fails naming the
    // field.
    RepaidLoanView$RepaidLoanViewHolder$$ViewBinder.RepaidLoanViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.repaid_principal_card_item_view, "field 'principalCardItemView'");
    finder.castView(view, R.id.repaid_principal_card_item_view, "field 'principalCardItemView'");
    // The three card items share the CardItemView type, so each of their ids must resolve to a
    // CardItemView. They are bound in order: principal, interest, then on-time.
    target.principalCardItemView = (CardItemView) view;
    view = finder.findRequiredView(source, R.id.repaid_loan_interest_card_item_view, "field 'interestCardItemView'");
    finder.castView(view, R.id.repaid_loan_interest_card_item_view, "field 'interestCardItemView'");
    target.interestCardItemView = (CardItemView) view;
    view = finder.findRequiredView(source, R.id.repaid_loan_on_time_performance_card_item_view, "field 'onTimePerformanceCardItemView'");
    finder.castView(view, R.id.repaid_loan_on_time_performance_card_item_view, "field 'onTimePerformanceCardItemView'");
    target.onTimePerformanceCardItemView = (CardItemView) view;
    view = finder.findRequiredView(source, R.id.repaid_loan_apply_button, "field 'applyButton'");
    finder.castView(view, R.id.repaid_loan_apply_button, "field 'applyButton'");
    target.applyButton = (Button) view;
    // transactionsButton is stored as a plain View, so it needs no cast check.
    view = finder.findRequiredView(source, R.id.repaid_loan_transactions_button, "field 'transactionsButton'");
    target.transactionsButton = view;
    return unbinder;
  }

  /**
   * A new unbinder is made on every bind and keeps a reference to that bind's target only.
   */
  protected RepaidLoanViewUnbinder<T> createUnbinder(T target) {
    return new RepaidLoanViewUnbinder<T>(target);
  }

  protected static class RepaidLoanViewUnbinder<T extends RepaidLoanView.RepaidLoanViewHolder> implements Unbinder {
    private T target;

    protected RepaidLoanViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulls exactly the five fields that bind assigned. A field added to bind needs a matching
     * null here, or the holder keeps that view after unbind.
     */
    protected void unbindViews(T target) {
      target.principalCardItemView = null;
      target.interestCardItemView = null;
      target.onTimePerformanceCardItemView = null;
      target.applyButton = null;
      target.transactionsButton = null;
    }

    /**
     * Clears the fields once. Calling unbind again throws because target is already null.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      // Clearing the reference lets the holder be collected and marks this unbinder as used.
      target = null;
    }
  }
}
