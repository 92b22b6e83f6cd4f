/*
 * Fills the check icon and text view fields of a ChooseAccountToAccessRecyclerAdapterLayout from
 * views under source, and unbind clears them once.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class ChooseAccountToAccessRecyclerAdapterLayout_ViewBinding implements Unbinder {
  private ChooseAccountToAccessRecyclerAdapterLayout target;

  public ChooseAccountToAccessRecyclerAdapterLayout_ViewBinding( ChooseAccountToAccessRecyclerAdapterLayout target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the inflated row
    // layout must contain both.
    target.checkImageView = Utils.findRequiredViewAsType(source, R.id.choose_account_to_access_adapter_check_image_view, "field 'checkImageView'", AppCompatImageView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.choose_account_to_access_adapter_text_view, "field 'typeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseAccountToAccessRecyclerAdapterLayout target = this.target;
    // A second unbind throws here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkImageView = null;
    target.typeTextView = null;
  }
}
