/*
 * Binds a card layout with a constraint root holding a button, two link views, a content
 * container, an icon and four text views. bind resolves each view by an id that matches its field
 * name, in declaration order, and builds the binding only once all nine are found. The first
 * absent view stops bind with a NullPointerException carrying its resource name. inflate creates
 * the tree and passes its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SproutLinkCardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so the layout's top view must be one; bind casts the root when
   * building.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.actionButton, whereas the actionButton in SproutLinkRowBinding comes from
   * R.id.primaryButton.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final SproutLinkView linkView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  /**
   * The second SproutLinkView. Both link fields need that type, and each is found by its own id.
   */
  @NonNull
  public final SproutLinkView secondLinkView;

  private SproutLinkCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull SproutLinkView linkView,
      @NonNull TextView titleText, @NonNull LinearLayout contentLayout,
      @NonNull TextView subtitleText, @NonNull ImageView iconView, @NonNull TextView captionText,
      @NonNull TextView footerText, @NonNull SproutLinkView secondLinkView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.linkView = linkView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.captionText = captionText;
    this.footerText = footerText;
    this.secondLinkView = secondLinkView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SproutLinkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate lets bind work on the layout root. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.sprout_link_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SproutLinkCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checked first, so this button is the one named when it and any later view are both absent.
      id = R.id.actionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.linkView;
      SproutLinkView linkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.iconView;
      // Cast to plain ImageView, so any ImageView subclass with this id passes.
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.captionText;
      // R.id.captionText is also looked up in SproutLinkRowBinding, where it fills the titleText
      // field.
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.secondLinkView;
      SproutLinkView secondLinkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
      if (secondLinkView == null) {
        break missingId;
      }

      // The root cast comes last, so a wrongly typed root surfaces only after every child has been
      // found.
      return new SproutLinkCardBinding((ConstraintLayout) rootView, actionButton, linkView,
          titleText, contentLayout, subtitleText, iconView, captionText, footerText,
          secondLinkView);
    }
    // Names the first absent id, for example R.id.secondLinkView when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
