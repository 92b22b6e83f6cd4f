/*
 * Binds the child views of the repayment receipt layout to typed fields and fails fast if any of
 * them is absent. inflate builds the view tree from LayoutResIds.layoutId and hands it to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when all
 * nine are found. headingText, descriptionText and primaryButton point at the same views as
 * titleText, subtitleText and continueButton, so either name can be used.
 */
package receipt;

import com.melvavo.branch.branch_demo_android.R;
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

public final class RepaymentReceiptBinding implements androidx.viewbinding.ViewBinding {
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

  // The names the product registrations landing uses for titleText, subtitleText and
  // continueButton.
  public final TextView headingText;

  public final TextView descriptionText;

  public final MaterialButton primaryButton;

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
    // These are aliases, not separate views: setting text on headingText also changes titleText.
    this.headingText = titleText;
    this.descriptionText = subtitleText;
    this.primaryButton = continueButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static RepaymentReceiptBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand afterward, so layout params
    // come from parent in both cases while attachment stays optional. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(LayoutResIds.layoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RepaymentReceiptBinding bind(View rootView) {
    // id is updated before each lookup, so after a break it still holds the id of the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.topSpacer;
      Space topSpacer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.bottomSpacer;
      Space bottomSpacer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.footerSpacer;
      Space footerSpacer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerSpacer == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      LinearLayout footerContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other type throws
      // ClassCastException.
      return new RepaymentReceiptBinding((LinearLayout) rootView, titleText, subtitleText,
          topSpacer, imageContainer, bottomSpacer, icon, continueButton, footerSpacer,
          footerContainer);
    }
    // Reached only through a break. For example, if footerSpacer is absent, id holds
    // R.id.footerSpacer and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
