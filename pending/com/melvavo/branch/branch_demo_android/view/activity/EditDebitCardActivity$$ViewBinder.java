/*
 * Fills an EditDebitCardActivity's toolbar, card number text view and auto debit view from the
 * edit debit card layout, and returns an unbinder that nulls those same three fields. bind finds
 * each view by id, checks its type against the field and then assigns it. The unbinder keeps the
 * target only until its first unbind.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.AutoDebitView;

public class EditDebitCardActivity$$ViewBinder<T extends EditDebitCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    EditDebitCardUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // These are required lookups. The quoted description names the field in the error reported
    // when the id is missing or the view's type differs.
    view = finder.findRequiredView(source, R.id.edit_debit_card_toolbar, "field 'toolbar'");
    finder.castView(view, R.id.edit_debit_card_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.edit_debit_card_card_number_value_text_view, "field 'cardNumberValueTextView'");
    finder.castView(view, R.id.edit_debit_card_card_number_value_text_view, "field 'cardNumberValueTextView'");
    target.cardNumberValueTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.edit_debit_card_auto_debit_view, "field 'autoDebitView'");
    finder.castView(view, R.id.edit_debit_card_auto_debit_view, "field 'autoDebitView'");
    target.autoDebitView = (AutoDebitView) view;
    return unbinder;
  }

  protected EditDebitCardUnbinder<T> createUnbinder(T target) {
    return new EditDebitCardUnbinder<T>(target);
  }

  protected static class EditDebitCardUnbinder<T extends EditDebitCardActivity> implements Unbinder {
    private T target;

    protected EditDebitCardUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind again throws, because the first call dropped the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.toolbar = null;
      target.cardNumberValueTextView = null;
      target.autoDebitView = null;
    }
  }
}
