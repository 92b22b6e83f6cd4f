/*
 * Binds a view whose root is the progress-bar-with-bullet-list view and whose children include a
 * LinearLayout content area and a progress bar. There is no inflate method, so bind takes an
 * existing view. It finds both children in order and throws naming the first missing one.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import co.dorrevia.core.ui.BranchProgressBar;
import co.dorrevia.core.ui.BranchProgressBarWithBulletList;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class ProgressBulletListBinding implements ViewBinding {
  @NonNull
  private final BranchProgressBarWithBulletList rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final BranchProgressBar progressBar;

  private ProgressBulletListBinding(@NonNull BranchProgressBarWithBulletList rootView,
      @NonNull LinearLayout content, @NonNull BranchProgressBar progressBar) {
    this.rootView = rootView;
    this.content = content;
    this.progressBar = progressBar;
  }

  public BranchProgressBarWithBulletList getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBulletListBinding bind(@NonNull View rootView) {
    // If the content area is absent, id stays R.id.bullet_list_content and the progress bar is
    // never looked up.
    int id;
    missingId: {
      id = R.id.bullet_list_content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.bullet_list_progress_bar;
      BranchProgressBar progressBar = (BranchProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to its custom type only after both children exist.
      return new ProgressBulletListBinding((BranchProgressBarWithBulletList) rootView, content,
          progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
