/*
 * Looks up nine child views of a ManageAccountDetailsRecyclerAdapterLayout by id and stores them
 * in its fields, then nulls them all in unbind. The constructor must run after the row's views
 * exist under source, since every lookup is required and fails otherwise. unbind can run only
 * once, because the target reference is dropped before the fields are cleared and a repeat call
 * throws.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class ManageAccountDetailsRecyclerAdapterLayout_ViewBinding implements Unbinder {
  private ManageAccountDetailsRecyclerAdapterLayout target;

  public ManageAccountDetailsRecyclerAdapterLayout_ViewBinding(
      ManageAccountDetailsRecyclerAdapterLayout target, View source) {
    this.target = target;

    // The three container layouts are bound as plain View with no type check, unlike the text and
    // image views below, which are checked against their classes.
    target.itemLayout = Utils.findRequiredView(source, R.id.manage_account_details_item_layout, "field 'itemLayout'");
    target.addLayout = Utils.findRequiredView(source, R.id.manage_account_details_add_layout, "field 'addLayout'");
    target.headerLayout = Utils.findRequiredView(source, R.id.manage_account_details_header_layout, "field 'headerLayout'");
    target.addTextView = Utils.findRequiredViewAsType(source, R.id.manage_financial_accounts_add_layout_text_view, "field 'addTextView'", TextView.class);
    target.chevronImageView = Utils.findRequiredViewAsType(source, R.id.manage_account_details_chevron_image_view, "field 'chevronImageView'", AppCompatImageView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.manage_account_details_type_text_view, "field 'typeTextView'", TextView.class);
    target.typeBoldTextView = Utils.findRequiredViewAsType(source, R.id.manage_account_details_type_bold_text_view, "field 'typeBoldTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.manage_account_details_status_text_view, "field 'statusTextView'", TextView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.manage_account_details_header_text_view, "field 'headerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageAccountDetailsRecyclerAdapterLayout target = this.target;
    // Guards against a second unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the row's view references; any access to them after this gets
    // null.
    target.itemLayout = null;
    target.addLayout = null;
    target.headerLayout = null;
    target.addTextView = null;
    target.chevronImageView = null;
    target.typeTextView = null;
    target.typeBoldTextView = null;
    target.statusTextView = null;
    target.headerTextView = null;
  }
}
