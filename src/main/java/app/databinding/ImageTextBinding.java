/*
 * Binds image_text_layout, a ConstraintLayout root holding one ImageView and one TextView. inflate
 * builds the root and calls bind. bind resolves image, then text, and throws NullPointerException
 * naming the first id that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class ImageTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView image;

  public final TextView text;

  private ImageTextBinding(ConstraintLayout rootView, ImageView image, TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  public static ImageTextBinding bind(View rootView) {
    // Used only to build the message for the id that failed.
    int id;
    // Checked before text, so a layout missing both ids reports image.
    ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
      id = R.id.image;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
    if (text == null) {
      id = R.id.text;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root cast comes after both lookups. A non-ConstraintLayout root fails here with
    // ClassCastException.
    return new ImageTextBinding((ConstraintLayout) rootView, image, text);
  }

  public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached with parent used only for layout params. The root is added afterwards if
    // requested.
    View root = inflater.inflate(R.layout.image_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
