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

import app.deeplink.LayoutIds2;
import app.deeplink.ViewIds;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.google.android.material.button.MaterialButton;

import r5.a_2;
import r5.b_2;

/**
 * Holds the views of the sproutLinkCard layout, each obtained once in bind from the root and an
 * id. Once construction succeeds, every field is non-null.
 */
public final class SproutLinkCardBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final SproutLinkView secondLinkView;

  /**
   * This constructor is private, so every instance comes from bind, which has already rejected any
   * missing child.
   */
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

  /**
   * The layout is inflated with attach set to false so the parent can still supply layout params,
   * and it is added by hand only when attachToParent is true. Passing true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static SproutLinkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.sproutLinkCard, parent, false);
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
      id = ViewIds.actionButton;
      MaterialButton actionButton = (MaterialButton) b_2.a(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.linkView;
      SproutLinkView linkView = (SproutLinkView) b_2.a(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = (TextView) b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      LinearLayout contentLayout = (LinearLayout) b_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = (TextView) b_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.iconView;
      ImageView iconView = (ImageView) b_2.a(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.captionText;
      TextView captionText = (TextView) b_2.a(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ViewIds.footerText;
      TextView footerText = (TextView) b_2.a(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ViewIds.secondLinkView;
      SproutLinkView secondLinkView = (SproutLinkView) b_2.a(rootView, id);
      if (secondLinkView == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found. If the root is not a
      // ConstraintLayout, the ClassCastException appears only once the layout is otherwise
      // complete.
      return new SproutLinkCardBinding((ConstraintLayout) rootView, actionButton, linkView,
          titleText, contentLayout, subtitleText, iconView, captionText, footerText,
          secondLinkView);
    }
    // getResourceName throws Resources.NotFoundException for an id with no resource entry, and
    // that exception replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
