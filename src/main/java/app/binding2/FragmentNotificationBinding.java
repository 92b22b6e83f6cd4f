/*
 * Binds the fragment_notification layout, rooted at a FrameLayout, exposing its ProgressBar and
 * NotificationView. Unlike the activity bindings, it offers only the three-argument inflate, so
 * callers always state whether to attach to parent. bind looks up both children and throws with
 * the missing ID's name if either is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.NotificationView;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NotificationView notificationView;

  private FragmentNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull NotificationView notificationView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.notificationView = notificationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      // The progress bar is resolved first, so if both children are missing,
      // notification_progress_bar is the one reported.
      id = R.id.notification_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.notification_view;
      NotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout happens after both lookups, so a wrongly typed root
      // throws ClassCastException only when both children exist.
      return new FragmentNotificationBinding((FrameLayout) rootView, progressBar, notificationView);
    }
    // The ID left by the failing lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
