/*
 * Connects a LoanHistoryTableView to its layout for ButterKnife. bind finds the required row
 * container by id in the source, casts it and stores it in rowLayout, then returns an unbinder
 * that clears that field. The unbinder drops its target after one unbind, so a second call throws.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class LoanHistoryTableView$$ViewBinder<T extends LoanHistoryTableView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // A required lookup fails when the id is missing from the layout, so setTelnoNix never runs
    // against an unbound container after a successful bind.
    view = finder.findRequiredView(source, R.id.loan_history_table_view_row_layout, "field 'rowLayout'");
    target.rowLayout = finder.castView(view, R.id.loan_history_table_view_row_layout, "field 'rowLayout'");
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  protected static class BindingUnbinder<T extends LoanHistoryTableView> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.rowLayout = null;
    }
  }
}
