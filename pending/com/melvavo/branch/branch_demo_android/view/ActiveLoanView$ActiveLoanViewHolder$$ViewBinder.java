/*
 * Fills the five view fields of an ActiveLoanView.ActiveLoanViewHolder with views looked up by
 * layout id in the given source, and returns an unbinder that nulls them again. bind gets its
 * unbinder from createUnbinder before it assigns any field. The unbinder then keeps the holder
 * until its single unbind call hands it to clearViews.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class ActiveLoanView$ActiveLoanViewHolder$$ViewBinder<T extends ActiveLoanView.ActiveLoanViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // If any lookup or cast below throws, this unbinder is never returned, and the fields assigned
    // so far stay set.
    ActiveLoanView$ActiveLoanViewHolder$$ViewBinder.ViewUnbinder<T> viewBinder = createUnbinder(target);
    View view;
    // Each field is looked up by its layout id. The quoted name appears in the finder's messages.
    view = (View) finder.findRequiredView(source, R.id.active_loan_scheduled_payment_picker_view, "field 'pickerView'");
    finder.castView(view, R.id.active_loan_scheduled_payment_picker_view, "field 'pickerView'");
    // This cast throws ClassCastException if the view at this id is not a
    // ScheduledPaymentPickerView; the three TextView fields below fail the same way for their own
    // type.
    target.pickerView = (ScheduledPaymentPickerView) view;
    // Unlike the other fields, transactionsButton is assigned without the second finder call.
    view = (View) finder.findRequiredView(source, R.id.active_loan_transactions_button, "field 'transactionsButton'");
    target.transactionsButton = (View) view;
    view = (View) finder.findRequiredView(source, R.id.active_loan_details_principal_value_text_view, "field 'principalValue'");
    finder.castView(view, R.id.active_loan_details_principal_value_text_view, "field 'principalValue'");
    target.principalValue = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.active_loan_details_interest_value_text_view, "field 'interestValue'");
    finder.castView(view, R.id.active_loan_details_interest_value_text_view, "field 'interestValue'");
    target.interestValue = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.active_loan_details_balance_value_text_view, "field 'balanceValue'");
    finder.castView(view, R.id.active_loan_details_balance_value_text_view, "field 'balanceValue'");
    target.balanceValue = (TextView) view;
    // Callers keep this to clear the fields later; without it the holder goes on referencing the
    // bound views.
    return viewBinder;
  }

  protected ActiveLoanView$ActiveLoanViewHolder$$ViewBinder.ViewUnbinder<T> createUnbinder(
      T target) {
    return new ActiveLoanView$ActiveLoanViewHolder$$ViewBinder.ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends ActiveLoanView.ActiveLoanViewHolder> implements Unbinder {
    /**
     * Not final because unbind sets it to null, which marks this unbinder as used.
     */
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding may happen only once; a second call throws because target was cleared.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // clearViews runs before target is cleared, so if it throws, target stays set and unbind can
      // be called again.
      this.clearViews(target);
      this.target = null;
    }

    /**
     * Nulling every bound field stops the holder from keeping references to the views after
     * unbind.
     */
    protected void clearViews(T target) {
      target.pickerView = null;
      target.transactionsButton = null;
      target.principalValue = null;
      target.interestValue = null;
      target.balanceValue = null;
    }
  }
}
