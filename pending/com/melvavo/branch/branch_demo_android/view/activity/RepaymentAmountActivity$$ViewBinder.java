/*
 * Copies five views of the repayment amount layout into the matching fields of a
 * RepaymentAmountActivity and returns an unbinder that nulls them again. For each field, bind
 * looks the view up by id as required, type-checks it with castView, then assigns it. The returned
 * unbinder keeps the activity only until its single permitted unbind call.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.RepaymentOptionView;

public class RepaymentAmountActivity$$ViewBinder<T extends RepaymentAmountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is built before any lookup so it already holds the target; each description
    // string passed to the finder names the field for its error text when a view is absent or of
    // the wrong type.
    RepaymentAmountUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.repayment_amount_toolbar, "field 'toolbar'");
    finder.castView(view, R.id.repayment_amount_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.repayment_amount_button, "field 'button'");
    finder.castView(view, R.id.repayment_amount_button, "field 'button'");
    target.button = (Button) view;
    view = finder.findRequiredView(source, R.id.repayment_amount_next_amount_due_view, "field 'nextAmountDueOptionView'");
    finder.castView(view, R.id.repayment_amount_next_amount_due_view, "field 'nextAmountDueOptionView'");
    target.nextAmountDueOptionView = (RepaymentOptionView) view;
    view = finder.findRequiredView(source, R.id.repayment_amount_total_balance_view, "field 'totalBalanceOptionView'");
    finder.castView(view, R.id.repayment_amount_total_balance_view, "field 'totalBalanceOptionView'");
    target.totalBalanceOptionView = (RepaymentOptionView) view;
    view = finder.findRequiredView(source, R.id.repayment_amount_other_amount_view, "field 'otherAmountOptionView'");
    finder.castView(view, R.id.repayment_amount_other_amount_view, "field 'otherAmountOptionView'");
    target.otherAmountOptionView = (RepaymentOptionView) view;
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can override it to supply its own unbinder subclass.
   */
  protected RepaymentAmountUnbinder<T> createUnbinder(T target) {
    return new RepaymentAmountUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind; a null activity then serves as the marker that the
   * bindings are already gone.
   */
  protected static class RepaymentAmountUnbinder<T extends RepaymentAmountActivity> implements Unbinder {
    private T activity;

    protected RepaymentAmountUnbinder(T activity) {
      this.activity = activity;
    }

    @Override
    public final void unbind() {
      // A second unbind finds activity null and throws instead of touching the fields again.
      if (this.activity == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(this.activity);
      this.activity = null;
    }

    /**
     * Must null exactly the fields that bind assigns, so a view added to bind needs a matching
     * line here.
     */
    protected void clearFields(T target) {
      target.toolbar = null;
      target.button = null;
      target.nextAmountDueOptionView = null;
      target.totalBalanceOptionView = null;
      target.otherAmountOptionView = null;
    }
  }
}
