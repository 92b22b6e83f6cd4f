/*
 * Binds the circle background and the two text views of a LoanOfferCircleView. bind finds each
 * required view by id in the source, stores the background as a plain View and casts the text
 * views to TextView, then returns an unbinder for the circle. Unbinding nulls the three fields and
 * may happen only once.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class LoanOfferCircleView$$ViewBinder<T extends LoanOfferCircleView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.loan_offer_circle_background_view, "field 'backgroundView'");
    // backgroundView is declared as View, so the found view is stored without a cast.
    target.backgroundView = view;
    view = finder.findRequiredView(source, R.id.loan_offer_circle_currency_text_view, "field 'currencyTextView'");
    target.currencyTextView = finder.castView(view, R.id.loan_offer_circle_currency_text_view, "field 'currencyTextView'");
    view = finder.findRequiredView(source, R.id.loan_offer_circle_value_text_view, "field 'valueTextView'");
    target.valueTextView = finder.castView(view, R.id.loan_offer_circle_value_text_view, "field 'valueTextView'");
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  protected static class BindingUnbinder<T extends LoanOfferCircleView> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means this unbinder already released its view.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // target is cleared after the fields, so a second unbind fails the check above.
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.backgroundView = null;
      target.currencyTextView = null;
      target.valueTextView = null;
    }
  }
}
