/*
 * Connects a LoanOfferPickerView to its two child views and later releases them. bind looks up the
 * horizontal scroll view and the circle row by resource id, assigns them to the picker's fields
 * and returns an unbinder that holds the picker. unbind nulls those fields and then drops its own
 * reference, so a second call throws.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class LoanOfferPickerView$$ViewBinder<T extends LoanOfferPickerView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    LoanOfferPickerView$$ViewBinder.OfferPickerUnbinder<T> unbinder = createUnbinder(target);

    Object view;
    view = finder.findRequiredView(source, R.id.loan_offer_picker_scroll_view, "field 'scrollView'");
    // The result of castView is not kept. The field gets its value from the plain Java cast on the
    // next line, which throws ClassCastException if the view has another type.
    finder.castView((View) view, R.id.loan_offer_picker_scroll_view, "field 'scrollView'");
    target.scrollView = (HorizontalScrollView) view;

    view = finder.findRequiredView(source, R.id.loan_offer_picker_circle_layout, "field 'circleLayout'");
    finder.castView((View) view, R.id.loan_offer_picker_circle_layout, "field 'circleLayout'");
    target.circleLayout = (LinearLayout) view;

    return unbinder;
  }

  protected LoanOfferPickerView$$ViewBinder.OfferPickerUnbinder<T> createUnbinder(T target) {
    return new LoanOfferPickerView$$ViewBinder.OfferPickerUnbinder<T>(target);
  }

  protected static class OfferPickerUnbinder<T extends LoanOfferPickerView> implements Unbinder {
    private T target;

    protected OfferPickerUnbinder(T target) {
      this.target = target;
    }

    protected void clearFields(T target) {
      target.scrollView = null;
      target.circleLayout = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran once, so the bindings are not cleared a second
      // time.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(target);

      this.target = null;
    }
  }
}
