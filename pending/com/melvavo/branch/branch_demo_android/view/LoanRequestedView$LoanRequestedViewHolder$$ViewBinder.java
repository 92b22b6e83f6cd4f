/*
 * Fills the nine view fields of a LoanRequestedViewHolder from a source and returns an unbinder
 * that can null them again. bind creates the unbinder first. For each field it looks a view up by
 * id, passes it to castView, and assigns it with a plain Java cast. The unbinder holds the target
 * until unbind clears those same fields and drops its reference, so a second unbind throws
 * IllegalStateException.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Sets nine fields from the views found under their ids in source. Each view is passed with its id
 * and field description to finder.a before the cast. A view of the wrong class under an id throws
 * ClassCastException at that cast. Fields set before a failing cast stay set, because unbind is
 * only reachable through the returned object.
 */
public class LoanRequestedView$LoanRequestedViewHolder$$ViewBinder<T extends LoanRequestedView.LoanRequestedViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    // createUnbinder is protected, so a subclass can supply its own unbinder subtype; it is built
    // around the same target that the lines below fill.
    RequestedViewHolderUnbinder<T> unbinder = createUnbinder(target);

    // One Object variable is reused for every lookup, and each block reads only the value it has
    // just stored.
    Object view;
    view = finder.findRequiredView(source, R.id.loan_requested_details_principal_card_item_view, "field 'principalCardItemView'");
    // The result of castView is discarded, so the type a field receives is decided by the plain
    // cast on the following line.
    finder.castView((View) view, R.id.loan_requested_details_principal_card_item_view, "field 'principalCardItemView'");
    target.principalCardItemView = (CardItemView) view;

    view = finder.findRequiredView(source, R.id.loan_requested_details_interest_card_item_view, "field 'interestCardItemView'");
    finder.castView((View) view, R.id.loan_requested_details_interest_card_item_view, "field 'interestCardItemView'");
    target.interestCardItemView = (CardItemView) view;

    view = finder.findRequiredView(source, R.id.loan_requested_details_details_balance_card_item_view, "field 'balanceCardItemView'");
    finder.castView((View) view, R.id.loan_requested_details_details_balance_card_item_view, "field 'balanceCardItemView'");
    target.balanceCardItemView = (CardItemView) view;

    // paymentsCardView and autoDebitCardView are CardView containers. The other card fields are
    // CardItemView rows.
    view = finder.findRequiredView(source, R.id.loan_requested_payments_card_view, "field 'paymentsCardView'");
    finder.castView((View) view, R.id.loan_requested_payments_card_view, "field 'paymentsCardView'");
    target.paymentsCardView = (CardView) view;

    view = finder.findRequiredView(source, R.id.loan_requested_repayment_schedule_card_item_view, "field 'repaymentScheduleCardItemView'");
    finder.castView((View) view, R.id.loan_requested_repayment_schedule_card_item_view, "field 'repaymentScheduleCardItemView'");
    target.repaymentScheduleCardItemView = (CardItemView) view;

    view = finder.findRequiredView(source, R.id.loan_requested_auto_debit_card_view, "field 'autoDebitCardView'");
    finder.castView((View) view, R.id.loan_requested_auto_debit_card_view, "field 'autoDebitCardView'");
    target.autoDebitCardView = (CardView) view;

    view = finder.findRequiredView(source, R.id.loan_requested_auto_debit_card_item_view, "field 'autoDebitCardItemView'");
    finder.castView((View) view, R.id.loan_requested_auto_debit_card_item_view, "field 'autoDebitCardItemView'");
    target.autoDebitCardItemView = (CardItemView) view;

    view = finder.findRequiredView(source, R.id.loan_requested_process_text_view, "field 'processTextView'");
    finder.castView((View) view, R.id.loan_requested_process_text_view, "field 'processTextView'");
    // Button extends TextView, so a Button under the process id would also pass this cast.
    target.processTextView = (TextView) view;

    view = finder.findRequiredView(source, R.id.loan_requested_manage_account_button, "field 'manageAccountButton'");
    finder.castView((View) view, R.id.loan_requested_manage_account_button, "field 'manageAccountButton'");
    target.manageAccountButton = (Button) view;

    return unbinder;
  }

  /**
   * Runs once per bind call, so each bind returns its own unbinder.
   */
  protected RequestedViewHolderUnbinder<T> createUnbinder(T target) {
    return new RequestedViewHolderUnbinder<T>(target);
  }

  /**
   * A static nested class, so it holds no reference to a binder instance; its only state is
   * target.
   */
  protected static class RequestedViewHolderUnbinder<T extends LoanRequestedView.LoanRequestedViewHolder> implements Unbinder {
    private T target;

    protected RequestedViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Must null every field that bind sets, so a new field needs a line in both places.
     */
    protected void clearFields(T target) {
      target.principalCardItemView = null;
      target.interestCardItemView = null;
      target.balanceCardItemView = null;
      target.paymentsCardView = null;
      target.repaymentScheduleCardItemView = null;
      target.autoDebitCardView = null;
      target.autoDebitCardItemView = null;
      target.processTextView = null;
      target.manageAccountButton = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind has already run, or the unbinder was built with null; in both
      // cases nothing is cleared.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(target);

      // Clearing the reference after the fields makes any later unbind call reach the throw above.
      // It also stops the unbinder from keeping the holder, and through the inner holder its
      // enclosing view, reachable.
      this.target = null;
    }
  }
}
