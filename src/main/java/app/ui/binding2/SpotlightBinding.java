/*
 * Binds an existing view whose root is the spotlight view, holding a title, an image and a
 * message. bind is the only factory: it finds the three children in order and throws naming the
 * first missing one.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.dorrevia.core.ui.SpotlightView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class SpotlightBinding implements ViewBinding {
  @NonNull
  private final SpotlightView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  private SpotlightBinding(@NonNull SpotlightView rootView, @NonNull TextView title,
      @NonNull ImageView image, @NonNull TextView message) {
    this.rootView = rootView;
    this.title = title;
    this.image = image;
    this.message = message;
  }

  public SpotlightView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotlightBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the throw reports the view that was missing, such as
    // R.id.spotlight_image when the title exists but the image does not.
    int id;
    missingId: {
      id = R.id.spotlight_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.spotlight_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.spotlight_message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast to its custom type last.
      return new SpotlightBinding((SpotlightView) rootView, title, image, message);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
