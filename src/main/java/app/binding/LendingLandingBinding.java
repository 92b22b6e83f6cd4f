/*
 * Binds the lending landing layout, whose root is a ConstraintLayout, to typed fields. inflate
 * builds R.layout.lending_landing and passes its root to bind. bind finds the circle view, logo
 * and title in that order and throws a NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.lending.ui.landing.LendingLandingCircleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LendingLandingBinding implements ViewBinding {

  private final ConstraintLayout rootLayout;
  public final LendingLandingCircleView circleView;
  /**
   * Same object as rootLayout, because bind passes the one cast root for both constructor
   * arguments.
   */
  public final ConstraintLayout containerLayout;
  public final ImageView logoImage;
  public final TextView titleText;

  private LendingLandingBinding(ConstraintLayout rootLayout, ConstraintLayout containerLayout,
      LendingLandingCircleView circleView, ImageView logoImage, TextView titleText) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.circleView = circleView;
    this.logoImage = logoImage;
    this.titleText = titleText;
  }

  public static LendingLandingBinding bind(View view) {
    // The root is cast before any lookup, so a view that is not a ConstraintLayout fails with
    // ClassCastException before a missing child could be reported.
    ConstraintLayout rootLayout = (ConstraintLayout) view;
    int id = R.id.landingCircle;
    LendingLandingCircleView circleView =
        (LendingLandingCircleView) ViewBindings.findChildViewById(view, id);
    if (circleView != null) {
      id = R.id.landingLogo;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, id);
      if (logoImage != null) {
        id = R.id.landingTitle;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
          return new LendingLandingBinding(rootLayout, rootLayout, circleView, logoImage, titleText);
        }
      }
    }
    // id holds the last id tried, so the message names the first missing child, for example
    // landingLogo when the circle was found but the logo was not.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static LendingLandingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the layout root rather than the parent; the root
    // is added to parent afterwards when requested.
    View root = inflater.inflate(R.layout.lending_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
