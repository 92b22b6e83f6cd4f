/*
 * Wraps the button_card_3 layout and exposes its button, label and square image as typed fields.
 * The inflate overloads create the tree and pass its root to bind. bind resolves the three
 * children by id in a fixed order and builds the binding only when all three are present;
 * otherwise it throws with the name of the first missing id. getRoot returns the ConstraintLayout
 * under which the views were found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.dorrevia.core.ui.SquareImageView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class ButtonCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView label;

  @NonNull
  public final SquareImageView image;

  private ButtonCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull TextView label, @NonNull SquareImageView image) {
    this.rootView = rootView;
    this.button = button;
    this.label = label;
    this.image = image;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root itself, which bind casts.
    // Any attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.button_card_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order is button, label, image. If both label and image are absent, the reported id is
    // label, because the block breaks at the first null.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.image;
      // The result is cast to the declared SquareImageView type on assignment, so a view of
      // another class under this id throws ClassCastException rather than breaking out.
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ButtonCardBinding((ConstraintLayout) rootView, button, label, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
