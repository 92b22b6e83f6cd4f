/*
 * Supplies the splash screen's views after inflation. inflate loads the layout and calls bind,
 * which checks for the Lottie animation view before building the binding around the RelativeLayout
 * root. Callers read the animation through splashAnimationView and the root through getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Binding for activity_splash_2; its only required child is the title animation view.
 */
public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView splashAnimationView;

  private SplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView splashAnimationView) {
    this.rootView = rootView;
    this.splashAnimationView = splashAnimationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached,
    // leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.splash_title_animation_view;
      // findChildViewById searches the root's descendants, so the animation view must be nested
      // under the root rather than being the root itself.
      LottieAnimationView splashAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (splashAnimationView == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. A root of another type throws
      // ClassCastException here even after the animation view was found.
      return new SplashBinding((RelativeLayout) rootView, splashAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
