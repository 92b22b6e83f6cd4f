/*
 * Binds the sprout_link layout, a LinearLayout root wrapping a single SproutLinkView.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.melvavo.branch.branch_demo_android.R;

public final class SproutLinkBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SproutLinkView sproutLinkView;

  private SproutLinkBinding(LinearLayout rootView, SproutLinkView sproutLinkView) {
    this.rootView = rootView;
    this.sproutLinkView = sproutLinkView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SproutLinkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used for layout params only; attachment happens below if requested.
    View root = inflater.inflate(R.layout.sprout_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one child to find, a plain null check replaces the labeled block used in the other
   * bindings; the thrown message still carries the resource name of sprout_link_view.
   */
  public static SproutLinkBinding bind(View rootView) {
    final SproutLinkView sproutLinkView;
    int id = R.id.sprout_link_view;
    sproutLinkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
    if (sproutLinkView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when the view was found; a root that is not a LinearLayout makes this cast
    // throw ClassCastException.
    return new SproutLinkBinding((LinearLayout) rootView, sproutLinkView);
  }
}
