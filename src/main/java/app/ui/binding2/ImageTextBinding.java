/*
 * Binds the image_text layout: an icon and a label found by id, plus the root LinearLayout itself
 * as container. inflate builds the tree and hands it to bind, which throws naming the first id it
 * cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class ImageTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView icon;

  /**
   * Not a separate child: this is the same object that getRoot returns.
   */
  public final LinearLayout container;

  public final TextView label;

  private ImageTextBinding(LinearLayout rootView, ImageView icon, LinearLayout container,
      TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.label = label;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ImageTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon != null) {
        // No lookup happens for container, so id is not updated here and a failed label lookup
        // still reports label. A root that is not a LinearLayout throws ClassCastException at this
        // cast, before label is checked.
        LinearLayout container = (LinearLayout) rootView;
        id = R.id.label;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
          return new ImageTextBinding((LinearLayout) rootView, icon, container, label);
        }
        break missingId;
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
