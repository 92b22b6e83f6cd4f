package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.deeplink.LayoutIds2;
import app.deeplink.ViewIds;
import co.dorrevia.lending.ui.landing.LendingLandingCircleView;
import r5.a_2;
import r5.b_2;

public final class LendingLandingBinding implements a_2 {

  private final ConstraintLayout rootLayout;
  public final LendingLandingCircleView circleView;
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
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when child views are also missing.
    ConstraintLayout rootLayout = (ConstraintLayout) view;
    int id = ViewIds.landingCircle;
    LendingLandingCircleView circleView =
        (LendingLandingCircleView) b_2.a(view, id);
    if (circleView != null) {
      id = ViewIds.landingLogo;
      ImageView logoImage = (ImageView) b_2.a(view, id);
      if (logoImage != null) {
        id = ViewIds.landingTitle;
        TextView titleText = (TextView) b_2.a(view, id);
        if (titleText != null) {
          // The root is passed twice, so rootLayout and containerLayout refer to the same
          // ConstraintLayout.
          return new LendingLandingBinding(rootLayout, rootLayout, circleView, logoImage, titleText);
        }
      }
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static LendingLandingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.lendingLanding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
