/*
 * Stores five views in a PayEarlyActivity's fields: the toolbar, the card item views for the debit
 * card, the next due date and the next amount due, and the continue button. It returns an Unbinder
 * that nulls all five. The button is kept on the activity and gets no listener here. The activity
 * sets its own click handler in onCreate, so unbindViews only clears fields.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.CardItemView;

public class PayEarlyActivity$$ViewBinder<T extends PayEarlyActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails on a missing id and castView rejects a view of the wrong class. Both
   * name the field in their message.
   */
  @Override public Unbinder bind(final Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.pay_early_toolbar, "field 'toolbar'");
    finder.castView(view, R.id.pay_early_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    // The fields cardTextView, nextDueDateTextView and nextAmountDueTextView hold CardItemView,
    // which is the type each of these ids is cast to.
    view = (View) finder.findRequiredView(source, R.id.pay_early_card_item, "field 'cardTextView'");
    finder.castView(view, R.id.pay_early_card_item, "field 'cardTextView'");
    target.cardTextView = (CardItemView) view;
    view = (View) finder.findRequiredView(source, R.id.pay_early_next_due_date_card_item_view, "field 'nextDueDateTextView'");
    finder.castView(view, R.id.pay_early_next_due_date_card_item_view, "field 'nextDueDateTextView'");
    target.nextDueDateTextView = (CardItemView) view;
    view = (View) finder.findRequiredView(source, R.id.pay_early_next_amount_due_card_item_view, "field 'nextAmountDueTextView'");
    finder.castView(view, R.id.pay_early_next_amount_due_card_item_view, "field 'nextAmountDueTextView'");
    target.nextAmountDueTextView = (CardItemView) view;
    view = (View) finder.findRequiredView(source, R.id.pay_early_button, "field 'button'");
    finder.castView(view, R.id.pay_early_button, "field 'button'");
    target.button = (Button) view;
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder(target);
  }

  protected static class ViewUnbinder<T extends PayEarlyActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.cardTextView = null;
      target.nextDueDateTextView = null;
      target.nextAmountDueTextView = null;
      target.button = null;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
