/*
 * Wires a BranchProgressBarWithBulletList's progress bar and bullet-list container to views found
 * by id in the source view, and releases both references on unbind.
 */
package co.dorrevia.core.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class BranchProgressBarWithBulletList_ViewBinding implements Unbinder {
  private BranchProgressBarWithBulletList target;

  public BranchProgressBarWithBulletList_ViewBinding(BranchProgressBarWithBulletList target,
      View source) {
    this.target = target;

    // The view behind this id is cast to BranchProgressBar, so it must be that custom class, not a
    // plain ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_with_bullet_list_progress_bar, "field 'progressBar'", BranchProgressBar.class);
    target.bulletListLinearLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar_with_bullet_list_bullet_list, "field 'bulletListLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BranchProgressBarWithBulletList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.bulletListLinearLayout = null;
  }
}
