/*
 * Holds typed references to the six child views of a header layout under a ConstraintLayout root,
 * one of them a Lottie animation view. inflate creates the layout and passes it to bind. bind
 * looks up each required child in a fixed order and either returns a binding holding all of them
 * or throws naming the first one it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class AnimatedHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView icon;

  private AnimatedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull TextView title, @NonNull View divider,
      @NonNull View overlay, @NonNull TextView message, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.animation = animation;
    this.title = title;
    this.divider = divider;
    this.overlay = overlay;
    this.message = message;
    this.icon = icon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimatedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the optional attach happens once, through addView.
    View root = inflater.inflate(R.layout.animated_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedHeaderBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so when a break leaves the block it still names the view
    // that was missing.
    int id;
    // Each null lookup breaks out of this block to the throw below. For example, if header_title
    // is absent, the animation lookup succeeds, id is set to R.id.header_title and the break
    // fires, so the later lookups never run.
    missingId: {
      id = R.id.header_animation;
      LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.header_message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned views. The root is cast to
      // ConstraintLayout here, so a root of another type throws ClassCastException.
      return new AnimatedHeaderBinding((ConstraintLayout) rootView, animation, title, divider, overlay, message, icon);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
