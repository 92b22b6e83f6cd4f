package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.dorrevia.core.ui.SpotlightView;

import r5.a_2;
import r5.b_2;
import res.ViewIds;

/**
 * Bind-only binding. The caller passes an existing SpotlightView root.
 */
public final class SpotlightBinding implements a_2 {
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

  @NonNull
  public static SpotlightBinding bind(@NonNull View rootView) {
    int id;
    // id records the view being looked up, so the exception below names the first missing one.
    missingId: {
      id = ViewIds.spotlight_title;
      TextView title = (TextView) b_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.spotlight_image;
      ImageView image = (ImageView) b_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.spotlight_message;
      TextView message = (TextView) b_2.a(rootView, id);
      if (message == null) {
        break missingId;
      }

      // A root that is not a SpotlightView fails with ClassCastException only after title, image
      // and message were all found.
      return new SpotlightBinding((SpotlightView) rootView, title, image, message);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
