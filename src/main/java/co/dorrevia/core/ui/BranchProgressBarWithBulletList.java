/*
 * Pairs a BranchProgressBar with a container of BulletListItemView rows, both reached through
 * ProgressBulletListBinding. inflateFrom inflates the ViewStub and binds the views. addBullet and
 * updateProgress only forward to the bound children, so they need a binding created by
 * inflateFrom.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;
import android.widget.LinearLayout;

import co.dorrevia.core.data.model.SerializedBranchProgressBarWithBulletList;

import app.ui.binding2.ProgressBulletListBinding;

public class BranchProgressBarWithBulletList extends LinearLayout {
  // Set by BranchProgressBarWithBulletList_ViewBinding (ButterKnife); this class reads its views through its view binding.
  BranchProgressBar progressBar;
  LinearLayout bulletListLinearLayout;

  private ProgressBulletListBinding binding;

  public BranchProgressBarWithBulletList(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Only this factory sets binding; a view created any other way keeps it null, and addBullet or
   * updateProgress would then throw NullPointerException.
   */
  public static BranchProgressBarWithBulletList inflateFrom(ViewStub stub) {
    BranchProgressBarWithBulletList view = (BranchProgressBarWithBulletList) stub.inflate();
    view.binding = ProgressBulletListBinding.bind(view);
    return view;
  }

  public void addBullet(BulletListItemView bullet) {
    binding.content.addView(bullet);
  }

  public void updateProgress(
          int intervals, int progress,
          int secondaryProgress, SerializedBranchProgressBarWithBulletList.Split split) {
    // Passes everything to the bar, which also rebuilds its marker paint from split.
    binding.progressBar.setProgressData(intervals, progress, secondaryProgress, split);
  }
}
