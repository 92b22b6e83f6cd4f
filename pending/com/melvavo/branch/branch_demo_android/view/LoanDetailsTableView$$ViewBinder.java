/*
 * Connects a LoanDetailsTableView to its layout for ButterKnife. bind looks up the row container
 * by id in the source, casts it and stores it in the view's rowLayout field, then returns an
 * unbinder that holds that view. Calling unbind clears the field, and a second call throws.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class LoanDetailsTableView$$ViewBinder<T extends LoanDetailsTableView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // A required lookup fails when the layout has no view with this id, so a missing container is
    // reported here rather than later in setLoanOffer.
    view = finder.findRequiredView(source, R.id.loan_details_table_view_row_layout, "field 'rowLayout'");
    target.rowLayout = finder.castView(view, R.id.loan_details_table_view_row_layout, "field 'rowLayout'");
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  protected static class BindingUnbinder<T extends LoanDetailsTableView> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so each unbinder can be used once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.rowLayout = null;
    }
  }
}
