/*
 * Binds a media item layout with a RelativeLayout root holding a frame, two image views and a
 * label. bind looks the children up in order and throws naming the first one missing. container is
 * not looked up at all but is the root itself.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import com.melvavo.branch.branch_demo_android.R;
import androidx.viewbinding.ViewBindings;

public final class MediaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  /**
   * Same object as the root view; bind assigns the cast root to it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView label;

  private MediaItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frame,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
      @NonNull RelativeLayout container, @NonNull TextView label) {
    this.rootView = rootView;
    this.frame = frame;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.container = container;
    this.label = label;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView does the attach when requested.
    View root = inflater.inflate(R.layout.media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemBinding bind(@NonNull View rootView) {
    // id keeps the id of the current lookup, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.media_frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.media_first_icon;
      AppCompatImageView firstIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.media_second_icon;
      AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      // container needs no lookup, so it sits between the icon and label checks without touching
      // id. If the label is missing, id is set to R.id.media_label when the break happens.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.media_label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView and container are passed as the same RelativeLayout.
      return new MediaItemBinding((RelativeLayout) rootView, frame, firstIcon, secondIcon,
          container, label);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
