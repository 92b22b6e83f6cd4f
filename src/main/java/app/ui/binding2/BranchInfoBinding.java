/*
 * Wraps a view whose root is itself the info view. bind only casts the given view and stores it as
 * both root and infoView, and with no inflate method the view must already exist.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import co.dorrevia.core.ui.BranchInfoView;

import androidx.viewbinding.ViewBinding;

public final class BranchInfoBinding implements ViewBinding {
  @NonNull
  private final BranchInfoView rootView;

  @NonNull
  public final BranchInfoView infoView;

  private BranchInfoBinding(@NonNull BranchInfoView rootView, @NonNull BranchInfoView infoView) {
    this.rootView = rootView;
    this.infoView = infoView;
  }

  public BranchInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchInfoBinding bind(@NonNull View rootView) {
    // A null argument throws a NullPointerException carrying the text rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BranchInfoView infoView = (BranchInfoView) rootView;

    return new BranchInfoBinding((BranchInfoView) rootView, infoView);
  }
}
