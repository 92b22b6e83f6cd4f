/*
 * Binds the image_row layout: an icon, a frame, an inner content LinearLayout and a label, plus
 * the root LinearLayout exposed a second time as container. inflate creates the tree and hands its
 * root to bind. bind looks up four children by id and throws with the first missing id's name, and
 * it takes container from the root without any lookup.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class ImageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView label;

  /**
   * The constructor takes frame before container, while the fields are assigned by name. Callers
   * of this private constructor must match this parameter order, not the field order.
   */
  private ImageRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull FrameLayout frame, @NonNull LinearLayout container, @NonNull LinearLayout content,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.frame = frame;
    this.content = content;
    this.label = label;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row's own root, which bind needs to cast. A
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.image_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run icon, frame, content, then title. The first one missing stops the block and is
    // the one reported.
    missingId: {
      id = R.id.rowIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // container is the root view itself, cast rather than looked up, so it can never be missing.
      // container and getRoot therefore return the same LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The label field is filled from the id named title.
      id = R.id.title;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a LinearLayout. That was already required by the cast to container above,
      // so this cast cannot fail where that one passed.
      return new ImageRowBinding((LinearLayout) rootView, icon, frame, container, content, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
