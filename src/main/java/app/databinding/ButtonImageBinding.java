/*
 * Binds the views of button_image_layout. inflate builds the root from that layout, adds it to a
 * parent if asked, and passes it to bind. bind looks up a button, a text view and an image by id
 * and stores them with the root in a holder whose fields cannot be reassigned. Callers can also
 * call bind on a root they inflated themselves. That root must be a ConstraintLayout that contains
 * all three ids, or bind throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class ButtonImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. The other three fields are views found beneath this root.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton button;

  public final TextView title;

  public final ImageView icon;

  private ButtonImageBinding(ConstraintLayout rootView, MaterialButton button, TextView title,
      ImageView icon) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
    this.icon = icon;
  }

  public static ButtonImageBinding bind(View rootView) {
    // Set only on a failure path, so that the exception message can name the missing resource. It
    // is never read when every lookup succeeds.
    int id;
    // Lookups run in a fixed order: button, buttonTitle, buttonIcon. If several are missing, the
    // message names only the first, here button.
    MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button);
    if (button == null) {
      id = R.id.button;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.buttonTitle);
    if (title == null) {
      id = R.id.buttonTitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.buttonIcon);
    if (icon == null) {
      id = R.id.buttonIcon;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root is cast only after every lookup. So a root that is a ViewGroup of another type
    // fails with ClassCastException only once all three ids were found.
    return new ButtonImageBinding((ConstraintLayout) rootView, button, title, icon);
  }

  public static ButtonImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed with attachToRoot false, so the inflater can build layout params from it
    // without attaching. The view is added below only when asked. With attachToParent true, a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.button_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
