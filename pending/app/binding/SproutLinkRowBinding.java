package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.deeplink.LayoutIds2;
import app.deeplink.ViewIds;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.google.android.material.button.MaterialButton;

import r5.a_2;
import r5.b_2;

/**
 * Holds the views of the sproutLinkRow layout: a link view, a button and a text under a
 * LinearLayout root.
 */
public final class SproutLinkRowBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SproutLinkView linkView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  private SproutLinkRowBinding(@NonNull LinearLayout rootView, @NonNull SproutLinkView linkView,
      @NonNull MaterialButton actionButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.linkView = linkView;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This form passes no parent, so the view is inflated detached and without parent layout params.
   */
  @NonNull
  public static SproutLinkRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static SproutLinkRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.sproutLinkRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SproutLinkRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = ViewIds.rowLinkView;
      SproutLinkView linkView = (SproutLinkView) b_2.a(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      // The ids differ from the field names: primaryButton fills actionButton and captionText
      // fills titleText. Errors name the ids, not the fields.
      id = ViewIds.primaryButton;
      MaterialButton actionButton = (MaterialButton) b_2.a(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.captionText;
      TextView titleText = (TextView) b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SproutLinkRowBinding((LinearLayout) rootView, linkView, actionButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
