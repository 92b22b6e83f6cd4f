/*
 * Binds the four value text views of a LoanTransactionsCardView (disbursed, principal, status and
 * interest) by resource id, and returns an Unbinder that sets them back to null. Each id is
 * resolved with findRequiredView, so a layout lacking any of them fails at bind time instead of
 * leaving a null field. castView then checks that each view is a TextView before it is stored.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class LoanTransactionsCardView$$ViewBinder<T extends LoanTransactionsCardView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The Unbinding captures the target before any field is assigned; if a lookup fails, bind
    // throws and this unbinder is never returned.
    Unbinding<T> unbinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.loan_transactions_card_disbursed_value, "field 'disbursedTextView'");
    target.disbursedTextView = finder.<TextView>castView(view, R.id.loan_transactions_card_disbursed_value, "field 'disbursedTextView'");
    view = finder.findRequiredView(source, R.id.loan_transactions_card_principal_value, "field 'principalTextView'");
    target.principalTextView = finder.<TextView>castView(view, R.id.loan_transactions_card_principal_value, "field 'principalTextView'");
    view = finder.findRequiredView(source, R.id.loan_transactions_card_status_value, "field 'statusTextView'");
    target.statusTextView = finder.<TextView>castView(view, R.id.loan_transactions_card_status_value, "field 'statusTextView'");
    view = finder.findRequiredView(source, R.id.loan_transactions_card_interest_value, "field 'interestTextView'");
    target.interestTextView = finder.<TextView>castView(view, R.id.loan_transactions_card_interest_value, "field 'interestTextView'");
    return unbinding;
  }

  protected Unbinding<T> createUnbinder(T target) {
    return new Unbinding<>(target);
  }

  protected static class Unbinding<T extends LoanTransactionsCardView> implements Unbinder {
    private T target;

    protected Unbinding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Reusing an Unbinding after unbind throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Every field assigned in bind is nulled here, which lets the card's text views be released
     * once it is unbound.
     */
    protected void clearFields(T target) {
      target.disbursedTextView = null;
      target.principalTextView = null;
      target.statusTextView = null;
      target.interestTextView = null;
    }
  }
}
