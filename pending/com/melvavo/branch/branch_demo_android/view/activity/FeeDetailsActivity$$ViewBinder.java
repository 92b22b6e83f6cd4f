/*
 * Looks up the toolbar and fee table views of a FeeDetailsActivity in its layout and stores them
 * in the activity's package-visible fields. It then returns an Unbinder that sets those same two
 * fields back to null. bind must finish before the activity reads either field. Each Unbinder can
 * be used for only one unbind call.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.FeeDetailsTableView;

public class FeeDetailsActivity$$ViewBinder<T extends FeeDetailsActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description if the id is missing. castView then
   * checks the view's class before it is assigned to the field.
   */
  @Override public Unbinder bind(final Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.fee_details_toolbar, "field 'toolbar'");
    finder.castView(view, R.id.fee_details_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = (View) finder.findRequiredView(source, R.id.fee_details_table_view, "field 'tableView'");
    finder.castView(view, R.id.fee_details_table_view, "field 'tableView'");
    target.tableView = (FeeDetailsTableView) view;
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder(target);
  }

  protected static class ViewUnbinder<T extends FeeDetailsActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.tableView = null;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
