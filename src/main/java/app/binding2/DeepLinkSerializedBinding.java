/*
 * Wraps the deep-link serialized-view layout, a LinearLayout root with no child views held by the
 * binding. The one-argument inflate passes no parent and does not attach. The other form inflates
 * detached, attaches on request and hands the root to bind, which rejects null and casts.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;

public final class DeepLinkSerializedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DeepLinkSerializedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeepLinkSerializedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeepLinkSerializedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deep_link_serialized_view, parent, false);
    // Attaching needs a non-null parent; with null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeepLinkSerializedBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is the only thing that stops a binding from being
    // built with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DeepLinkSerializedBinding((LinearLayout) rootView);
  }
}
