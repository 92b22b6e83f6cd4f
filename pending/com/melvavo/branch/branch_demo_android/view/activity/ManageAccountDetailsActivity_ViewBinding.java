/*
 * Attaches and releases ManageAccountDetailsActivity's toolbar and recycler view. The constructor
 * finds each view by id under the given root and casts it to the field's type, failing if a view
 * is missing or of another type. unbind clears the target reference first, so a second call throws
 * IllegalStateException instead of nulling the fields again.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class ManageAccountDetailsActivity_ViewBinding implements Unbinder {
  private ManageAccountDetailsActivity target;

  public ManageAccountDetailsActivity_ViewBinding(ManageAccountDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.manage_financial_accounts_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.manage_financial_accounts_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ManageAccountDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
