/*
 * Binds a row with an action, rooted in a ConstraintLayout: a guideline, a title, a button, a link
 * view and an icon. inflate builds the guided_action layout and routes its root through bind. bind
 * looks up the five children in order and returns a holder only when all of them exist. A missing
 * child ends binding with an exception naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.google.android.material.button.MaterialButton;

import com.melvavo.branch.branch_demo_android.R;

public final class GuidedActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final SproutLinkView linkView;

  @NonNull
  public final ImageView iconView;

  private GuidedActionBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
      @NonNull TextView titleText, @NonNull MaterialButton actionButton,
      @NonNull SproutLinkView linkView, @NonNull ImageView iconView) {
    this.root = root;
    this.guideline = guideline;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.linkView = linkView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuidedActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only informs its layout parameters. The
    // addView call afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.guided_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedActionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionGuideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The titleText field is filled from R.id.labelText, not from an id named after the field,
      // so any renaming of ids in the layout must keep this mapping.
      id = R.id.labelText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionLink;
      SproutLinkView linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The cast holds only when the layout root is a ConstraintLayout. All five views are
      // non-null at this point.
      return new GuidedActionBinding((ConstraintLayout) rootView, guideline, titleText,
          actionButton, linkView, iconView);
    }
    // id still holds the id of the lookup that failed; for example, it is R.id.actionLink when the
    // link view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
