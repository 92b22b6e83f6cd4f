/*
 * Attaches and releases NotificationActivity's toolbar and customer-care link view. Both are
 * looked up by id under the root view and cast to their declared types, failing when absent.
 * unbind nulls the target reference first, so a second unbind throws IllegalStateException instead
 * of clearing the fields again.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BranchLinkText;

import com.melvavo.branch.branch_demo_android.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.notification_toolbar, "field 'toolbar'", Toolbar.class);
    target.customerCareButton = Utils.findRequiredViewAsType(source, R.id.notification_customer_care_button, "field 'customerCareButton'", BranchLinkText.class);
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.customerCareButton = null;
  }
}
