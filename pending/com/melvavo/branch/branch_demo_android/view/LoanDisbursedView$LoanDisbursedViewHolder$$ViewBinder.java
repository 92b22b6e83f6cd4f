/*
 * Binds the action button and the two card item views of a LoanDisbursedView's view holder. bind
 * looks up each required view by id in the source, casts it to the holder's field type and stores
 * it, then returns an unbinder for that holder. LoanDisbursedView reaches this through
 * ButterKnife, passing the holder as target and its content view as source. Unbinding nulls the
 * fields and refuses a second call.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class LoanDisbursedView$LoanDisbursedViewHolder$$ViewBinder<T extends LoanDisbursedView.LoanDisbursedViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.loan_disbursed_action_button, "field 'actionButton'");
    target.actionButton = finder.castView(view, R.id.loan_disbursed_action_button, "field 'actionButton'");
    view = finder.findRequiredView(source, R.id.loan_disbursed_amount_card_item_view, "field 'amountCardItemView'");
    target.amountCardItemView = finder.castView(view, R.id.loan_disbursed_amount_card_item_view, "field 'amountCardItemView'");
    // castView converts to the field's declared type, which for receiptTextView is CardItemView,
    // matching the receipt card item id looked up here.
    view = finder.findRequiredView(source, R.id.loan_disbursed_receipt_card_item_view, "field 'receiptTextView'");
    target.receiptTextView = finder.castView(view, R.id.loan_disbursed_receipt_card_item_view, "field 'receiptTextView'");
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  protected static class BindingUnbinder<T extends LoanDisbursedView.LoanDisbursedViewHolder> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means the bindings were already released, so the unbinder works only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // target is cleared only after the fields are nulled, so a later unbind fails the check
      // above.
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.actionButton = null;
      target.amountCardItemView = null;
      target.receiptTextView = null;
    }
  }
}
