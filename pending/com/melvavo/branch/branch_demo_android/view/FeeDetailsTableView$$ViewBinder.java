/*
 * Connects a FeeDetailsTableView to its layout: bind finds the required line-items view in the
 * source by id, casts it and stores it on the target. It then returns an unbinder that holds the
 * target. Calling unbind nulls that field and drops the target, and a second unbind call throws
 * IllegalStateException.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class FeeDetailsTableView$$ViewBinder<T extends FeeDetailsTableView> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(Finder finder, final T target, Object source) {
    FeeDetailsTableViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.fee_details_line_items_view, "field 'lineItemsView'");
    finder.castView(view, R.id.fee_details_line_items_view, "field 'lineItemsView'");
    target.lineItemsView = (LoanDetailsLineItemsView) view;
    return unbinder;
  }

  protected FeeDetailsTableViewUnbinder<T> createUnbinder(T target) {
    return new FeeDetailsTableViewUnbinder<>(target);
  }

  protected static class FeeDetailsTableViewUnbinder<T extends FeeDetailsTableView> implements Unbinder {
    private T target;

    protected FeeDetailsTableViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Nulling the target makes a repeat unbind fail the check above instead of clearing the
      // fields again.
      target = null;
    }

    protected void clearFields(T target) {
      target.lineItemsView = null;
    }
  }
}
