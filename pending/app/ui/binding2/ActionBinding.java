package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import r5.a_2;
import r5.b_2;
import res.LayoutIds;
import res.ViewIds;

/**
 * Holds the button, icon and two texts of the action layout.
 */
public final class ActionBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  private ActionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull ImageView icon, @NonNull TextView textOne, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent layout params, and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(LayoutIds.action, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The first missing view in the order button, icon, text_one, text_two is the one named in the
    // exception.
    missingId: {
      id = ViewIds.actionButton;
      MaterialButton button = b_2.a(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.actionIcon;
      ImageView icon = b_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.text_one;
      TextView textOne = b_2.a(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = ViewIds.text_two;
      TextView textTwo = b_2.a(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActionBinding((ConstraintLayout) rootView, button, icon, textOne, textTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
