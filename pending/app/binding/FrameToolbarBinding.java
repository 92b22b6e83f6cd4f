package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

import app.deeplink.LayoutIds2;
import app.deeplink.ViewIds;

import r5.a_2;
import r5.b_2;

/**
 * Holds a content frame and a toolbar under the LinearLayout root of the frameToolbar layout.
 */
public final class FrameToolbarBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final MaterialToolbar toolbar;

  private FrameToolbarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This form passes no parent, so the view is inflated detached and without parent layout params.
   */
  @NonNull
  public static FrameToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FrameToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.frameToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameToolbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = ViewIds.contentFrame;
      FrameLayout contentFrame = (FrameLayout) b_2.a(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) b_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children
      // passed.
      return new FrameToolbarBinding((LinearLayout) rootView, contentFrame, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
