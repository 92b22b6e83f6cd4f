package receipt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.resids.LayoutResIds;
import app.resids.ViewIds;

/**
 * Holds typed references to every view of the repayment receipt layout.
 */
public final class RepaymentReceiptBinding implements r5.a_2 {
  private final LinearLayout rootView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final Space topSpacer;

  public final FrameLayout imageContainer;

  public final Space bottomSpacer;

  public final ImageView icon;

  public final MaterialButton continueButton;

  public final Space footerSpacer;

  public final LinearLayout footerContainer;

  private RepaymentReceiptBinding(LinearLayout rootView, TextView titleText,
      TextView subtitleText, Space topSpacer,
      FrameLayout imageContainer, Space bottomSpacer, ImageView icon,
      MaterialButton continueButton, Space footerSpacer,
      LinearLayout footerContainer) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topSpacer = topSpacer;
    this.imageContainer = imageContainer;
    this.bottomSpacer = bottomSpacer;
    this.icon = icon;
    this.continueButton = continueButton;
    this.footerSpacer = footerSpacer;
    this.footerContainer = footerContainer;
  }

  public LinearLayout b() {
    return rootView;
  }

  public static RepaymentReceiptBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps its layout params; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResIds.layoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RepaymentReceiptBinding bind(View rootView) {
    // Holds the ID of the last lookup, so the exception names the view that was missing.
    int id;
    // Any missing view breaks out of this block to the exception below.
    missingId: {
      id = ViewIds.titleText;
      TextView titleText = r5.b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = r5.b_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.topSpacer;
      Space topSpacer = r5.b_2.a(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      id = ViewIds.imageContainer;
      FrameLayout imageContainer = r5.b_2.a(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = ViewIds.bottomSpacer;
      Space bottomSpacer = r5.b_2.a(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = r5.b_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      MaterialButton continueButton = r5.b_2.a(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.footerSpacer;
      Space footerSpacer = r5.b_2.a(rootView, id);
      if (footerSpacer == null) {
        break missingId;
      }

      id = ViewIds.footerContainer;
      LinearLayout footerContainer = r5.b_2.a(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new RepaymentReceiptBinding((LinearLayout) rootView, titleText, subtitleText,
          topSpacer, imageContainer, bottomSpacer, icon, continueButton, footerSpacer,
          footerContainer);
    }
    // Resource names take the form package:id/entry, e.g. ending in "id/icon" when the icon is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
