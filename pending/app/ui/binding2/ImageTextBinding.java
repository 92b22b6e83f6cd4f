package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import r5.a_2;
import r5.b_2;
import res.LayoutIds;
import res.ViewIds;

/**
 * Typed references for the icon-and-label layout. Here container is the root view itself.
 */
public final class ImageTextBinding implements a_2 {
  private final LinearLayout rootView;

  public final ImageView icon;

  public final LinearLayout container;

  public final TextView label;

  private ImageTextBinding(LinearLayout rootView, ImageView icon, LinearLayout container,
      TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.label = label;
  }

  /**
   * Reports the first missing view, checking icon and then label. A root that is not a
   * LinearLayout fails the container cast once icon is found.
   */
  public static ImageTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.icon;
      ImageView icon = (ImageView) b_2.a(rootView, id);
      if (icon != null) {
        // Taken from the root rather than looked up, so no id is checked for it and it always
        // equals rootView.
        LinearLayout container = (LinearLayout) rootView;
        id = ViewIds.label;
        TextView label = (TextView) b_2.a(rootView, id);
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
    View root = inflater.inflate(LayoutIds.imageText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
