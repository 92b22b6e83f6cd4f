/*
 * Assigns the holder's download button from the source view by id and type, and nulls it on
 * unbind. The target is dropped on the first unbind, so a second call throws
 * IllegalStateException.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class UpgradeRequiredView$UpgradeRequiredViewHolder_ViewBinding implements Unbinder {
  private UpgradeRequiredView.UpgradeRequiredViewHolder target;

  public UpgradeRequiredView$UpgradeRequiredViewHolder_ViewBinding(
      UpgradeRequiredView.UpgradeRequiredViewHolder target, View source) {
    this.target = target;

    // Throws if the source has no Button with this id, so the field is never left null once
    // construction succeeds.
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.upgrade_required_download_button, "field 'downloadButton'", Button.class);
  }

  @Override
  public void unbind() {
    UpgradeRequiredView.UpgradeRequiredViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadButton = null;
  }
}
