/*
 * Connects the confirm-repayment layout to an activity's view fields. bind looks up each required
 * view by id, checks its type with castView, assigns it to the target field, and returns the
 * unbinder built by createUnbinder. The unbinder keeps the target until unbind, which nulls the
 * same six fields through clearFields and then drops the target. createUnbinder and clearFields
 * are protected, so a subclass binder can supply its own unbinder. bind must run before unbind.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.CardValueView;

/**
 * Binds the toolbar, card layout, both value views, the description and the button. The fields
 * live on the base class, so this one binder serves every subclass through T.
 */
public class BaseConfirmRepaymentActivity$$ViewBinder<T extends BaseConfirmRepaymentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and is the same object returned once all six
    // fields are assigned.
    BaseConfirmRepaymentUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // Each view goes through the same three steps: look it up by id, check its type with castView,
    // then cast and assign it to the field named in the description string.
    view = (View) finder.findRequiredView(source, R.id.confirm_repayment_toolbar, "field 'toolbar'");
    finder.castView(view, R.id.confirm_repayment_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = (View) finder.findRequiredView(source, R.id.confirm_repayment_card_contents_layout, "field 'cardContentsLayout'");
    finder.castView(view, R.id.confirm_repayment_card_contents_layout, "field 'cardContentsLayout'");
    target.cardContentsLayout = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.confirm_repayment_amount_card_value_view, "field 'amountCardValueView'");
    finder.castView(view, R.id.confirm_repayment_amount_card_value_view, "field 'amountCardValueView'");
    target.amountCardValueView = (CardValueView) view;
    view = (View) finder.findRequiredView(source, R.id.confirm_repayment_balance_card_value_view, "field 'balanceCardValueView'");
    finder.castView(view, R.id.confirm_repayment_balance_card_value_view, "field 'balanceCardValueView'");
    target.balanceCardValueView = (CardValueView) view;
    view = (View) finder.findRequiredView(source, R.id.confirm_repayment_description_text_view, "field 'descriptionTextView'");
    finder.castView(view, R.id.confirm_repayment_description_text_view, "field 'descriptionTextView'");
    target.descriptionTextView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.confirm_repayment_button, "field 'button'");
    finder.castView(view, R.id.confirm_repayment_button, "field 'button'");
    target.button = (Button) view;
    return unbinder;
  }

  /**
   * bind gets its unbinder only through this method.
   */
  protected BaseConfirmRepaymentUnbinder<T> createUnbinder(T target) {
    return new BaseConfirmRepaymentUnbinder<>(target);
  }

  protected static class BaseConfirmRepaymentUnbinder<T extends BaseConfirmRepaymentActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind. Null marks the bindings as already cleared.
     */
    private T target;

    protected BaseConfirmRepaymentUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only fields are cleared. The button's click listener is set in onCreate, not by this binder.
     */
    protected void clearFields(T target) {
      target.toolbar = null;
      target.cardContentsLayout = null;
      target.amountCardValueView = null;
      target.balanceCardValueView = null;
      target.descriptionTextView = null;
      target.button = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Unbinding can happen only once. A second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Nulling the target releases the activity reference and makes any later unbind call throw.
      this.target = null;
    }
  }
}
