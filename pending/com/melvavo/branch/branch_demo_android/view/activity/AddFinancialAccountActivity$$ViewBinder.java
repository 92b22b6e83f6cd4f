/*
 * Binds the toolbar view of AddFinancialAccountActivity and returns an unbinder that later clears
 * it. bind looks the view up by id, stores it in target.toolbar, and returns the unbinder made by
 * the overridable createUnbinder. unbind may be called only once.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class AddFinancialAccountActivity$$ViewBinder<T extends AddFinancialAccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AddFinancialAccountUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails with the given description if the id is absent from the source, so
    // the layout must contain this toolbar.
    view = (View) finder.findRequiredView(source, R.id.add_financial_account_toolbar, "field 'toolbar'");
    finder.castView(view, R.id.add_financial_account_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    return unbinder;
  }

  protected AddFinancialAccountUnbinder<T> createUnbinder(T target) {
    return new AddFinancialAccountUnbinder<>(target);
  }

  protected static class AddFinancialAccountUnbinder<T extends AddFinancialAccountActivity> implements Unbinder {
    private T target;

    protected AddFinancialAccountUnbinder(T target) {
      this.target = target;
    }

    protected void clearFields(T target) {
      target.toolbar = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds target already nulled below and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }
  }
}
