/*
 * Fills the four view fields of a ManageFinancialAccountsRecyclerAdapterLayout from a source view
 * and returns an unbinder that clears them. The two layout containers are stored as plain View,
 * while the two text fields go through castView. A missing id makes findRequiredView throw before
 * any unbinder is returned. The unbinder keeps the target until its one allowed unbind call, which
 * nulls all four fields and then its own reference.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class ManageFinancialAccountsRecyclerAdapterLayout$$ViewBinder<T extends com.melvavo.branch.branch_demo_android.view.adapter.ManageFinancialAccountsRecyclerAdapterLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.manage_financial_accounts_item_layout, "field 'itemLayout'");
    target.itemLayout = view;
    view = finder.findRequiredView(source, R.id.manage_financial_accounts_add_layout, "field 'addLayout'");
    target.addLayout = view;
    view = finder.findRequiredView(source, R.id.manage_financial_accounts_type_text_view, "field 'typeTextView'");
    target.typeTextView = finder.castView(view, R.id.manage_financial_accounts_type_text_view, "field 'typeTextView'");
    view = finder.findRequiredView(source, R.id.manage_financial_accounts_status_text_view, "field 'statusTextView'");
    target.statusTextView = finder.castView(view, R.id.manage_financial_accounts_status_text_view, "field 'statusTextView'");
    return unbinder;
  }

  /**
   * Subclasses may override this to return an unbinder that also clears their own fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends ManageFinancialAccountsRecyclerAdapterLayout> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds a null target and throws.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.itemLayout = null;
      target.addLayout = null;
      target.typeTextView = null;
      target.statusTextView = null;
    }
  }
}
