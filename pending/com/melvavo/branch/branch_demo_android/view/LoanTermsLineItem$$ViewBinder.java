/*
 * Fills the name, currency and value text views of a LoanTermsLineItem from the source handed to
 * bind, and returns an Unbinder that later sets those three fields back to null. Each field is
 * found with findRequiredView and then type-checked with castView, so all three views must exist
 * in the inflated layout and must be TextViews.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class LoanTermsLineItem$$ViewBinder<T extends LoanTermsLineItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Built before the lookups so a subclass override of createUnbinder is in place when bind
    // returns.
    Unbinding<T> unbinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.line_item_name_text_view, "field 'nameTextView'");
    target.nameTextView = finder.<TextView>castView(view, R.id.line_item_name_text_view, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.line_item_currency_text_view, "field 'currencyTextView'");
    target.currencyTextView = finder.<TextView>castView(view, R.id.line_item_currency_text_view, "field 'currencyTextView'");
    view = finder.findRequiredView(source, R.id.line_item_value_text_view, "field 'valueTextView'");
    target.valueTextView = finder.<TextView>castView(view, R.id.line_item_value_text_view, "field 'valueTextView'");
    return unbinding;
  }

  protected Unbinding<T> createUnbinder(T target) {
    return new Unbinding<>(target);
  }

  protected static class Unbinding<T extends LoanTermsLineItem> implements Unbinder {
    private T target;

    protected Unbinding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clears the same three fields bind wrote, in the same order.
     */
    protected void clearFields(T target) {
      target.nameTextView = null;
      target.currencyTextView = null;
      target.valueTextView = null;
    }
  }
}
