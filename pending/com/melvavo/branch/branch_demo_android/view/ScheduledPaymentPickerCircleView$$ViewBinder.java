/*
 * Fills the four view fields of a ScheduledPaymentPickerCircleView from its layout and returns an
 * unbinder that nulls them. bind resolves each required id against source and writes the view into
 * target. The returned unbinder clears the same four fields and then forgets target, so a second
 * unbind throws.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class ScheduledPaymentPickerCircleView$$ViewBinder<T extends ScheduledPaymentPickerCircleView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ScheduledPaymentPickerCircleView$$ViewBinder.ScheduledPaymentPickerCircleUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // animatableLayout is declared as a plain View, so the lookup result is assigned directly
    // without the castView step used for the text views.
    target.animatableLayout = (View) finder.findRequiredView(source, R.id.scheduled_payment_circle_colored_animatable_layout, "field 'animatableLayout'");
    view = (View) finder.findRequiredView(source, R.id.scheduled_payment_circle_amount_text_view, "field 'amountTextView'");
    finder.castView(view, R.id.scheduled_payment_circle_amount_text_view, "field 'amountTextView'");
    target.amountTextView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.scheduled_payment_circle_date_text_view, "field 'dateTextView'");
    finder.castView(view, R.id.scheduled_payment_circle_date_text_view, "field 'dateTextView'");
    target.dateTextView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.scheduled_payment_circle_tap_text_view, "field 'tapTextView'");
    finder.castView(view, R.id.scheduled_payment_circle_tap_text_view, "field 'tapTextView'");
    target.tapTextView = (TextView) view;
    return unbinder;
  }

  protected ScheduledPaymentPickerCircleUnbinder<T> createUnbinder(T target) {
    return new ScheduledPaymentPickerCircleUnbinder<T>(target);
  }

  protected static class ScheduledPaymentPickerCircleUnbinder<T extends ScheduledPaymentPickerCircleView> implements Unbinder {
    private T target;

    protected ScheduledPaymentPickerCircleUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the fields in the same order bind set them; a field left out here would keep its view
     * referenced after unbinding.
     */
    protected void clearFields(T target) {
      target.animatableLayout = null;
      target.amountTextView = null;
      target.dateTextView = null;
      target.tapTextView = null;
    }

    @Override
    public final void unbind() {
      // target becomes null only after clearFields has run, so the guard fires on any later call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }
  }
}
