/*
 * Attaches and releases ManageAutoDebitActivity's toolbar and auto-debit view. Each view is found
 * by id under the given root and cast to its field type, failing if it is missing or of another
 * type. unbind clears both fields and throws IllegalStateException if the bindings were already
 * cleared.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.add_debit_card.AutoDebitView;

import com.melvavo.branch.branch_demo_android.R;

public class ManageAutoDebitActivity_ViewBinding implements Unbinder {
  private ManageAutoDebitActivity target;

  public ManageAutoDebitActivity_ViewBinding(ManageAutoDebitActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.manage_auto_debit_toolbar, "field 'toolbar'", Toolbar.class);
    target.autoDebitView = Utils.findRequiredViewAsType(source, R.id.manage_auto_debit_auto_debit_view, "field 'autoDebitView'", AutoDebitView.class);
  }

  @Override
  public void unbind() {
    ManageAutoDebitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.autoDebitView = null;
  }
}
