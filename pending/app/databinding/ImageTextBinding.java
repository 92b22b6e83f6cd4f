package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import r5.a_2;
import r5.b_2;
import resources.LayoutIds;
import resources.ResourceIds;

/**
 * Binding for a ConstraintLayout that holds one image and one text.
 */
public final class ImageTextBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final ImageView image;

  public final TextView text;

  private ImageTextBinding(ConstraintLayout rootView, ImageView image, TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  /**
   * Both views are required and the image is checked first. A missing view throws a
   * NullPointerException naming its resource.
   */
  public static ImageTextBinding bind(View rootView) {
    int id;
    ImageView image = (ImageView) b_2.a(rootView, ResourceIds.image);
    if (image == null) {
      id = ResourceIds.image;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView text = (TextView) b_2.a(rootView, ResourceIds.text);
    if (text == null) {
      id = ResourceIds.text;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new ImageTextBinding((ConstraintLayout) rootView, image, text);
  }

  /**
   * Inflated detached so bind gets the new root, then added to parent on request. Adding requires
   * a non-null parent.
   */
  public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.imageTextLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
