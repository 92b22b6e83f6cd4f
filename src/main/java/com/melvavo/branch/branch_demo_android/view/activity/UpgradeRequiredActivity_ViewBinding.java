/*
 * Fills UpgradeRequiredActivity's toolbar and upgradeRequiredView fields from the layout on
 * construction, and nulls both on unbind. There are no click handlers, so only the target
 * reference is kept.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.UpgradeRequiredView;

public class UpgradeRequiredActivity_ViewBinding implements Unbinder {
  private UpgradeRequiredActivity target;

  public UpgradeRequiredActivity_ViewBinding(UpgradeRequiredActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.upgrade_required_toolbar, "field 'toolbar'", Toolbar.class);
    target.upgradeRequiredView = Utils.findRequiredViewAsType(source, R.id.upgrade_required_view, "field 'upgradeRequiredView'", UpgradeRequiredView.class);
  }

  @Override
  public void unbind() {
    UpgradeRequiredActivity target = this.target;
    // The null check makes a repeated unbind fail instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.upgradeRequiredView = null;
  }
}
