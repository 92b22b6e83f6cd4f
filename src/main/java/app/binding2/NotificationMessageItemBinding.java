/*
 * Binds one notification row from R.layout.adapter_recycler_notification_message, giving typed
 * access to a divider, an image, a link layout and subject, message and timestamp text. inflate
 * creates the row against an optional parent, attaches it only on request and delegates to bind.
 * bind checks the six IDs in order and returns a complete binding or throws a NullPointerException
 * naming the first missing one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind needs no cast and accepts any view class carrying divider_view;
   * the field name differs from that ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView notificationImageView;

  @NonNull
  public final LinearLayout notificationLinkLayout;

  @NonNull
  public final TextView notificationMessageTextView;

  @NonNull
  public final TextView notificationSubjectTextView;

  @NonNull
  public final TextView notificationTimestampTextView;

  private NotificationMessageItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View divider, @NonNull final ImageView notificationImageView,
      @NonNull final LinearLayout notificationLinkLayout,
      @NonNull final TextView notificationMessageTextView,
      @NonNull final TextView notificationSubjectTextView,
      @NonNull final TextView notificationTimestampTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.notificationImageView = notificationImageView;
    this.notificationLinkLayout = notificationLinkLayout;
    this.notificationMessageTextView = notificationMessageTextView;
    this.notificationSubjectTextView = notificationSubjectTextView;
    this.notificationTimestampTextView = notificationTimestampTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMessageItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // A non-null parent supplies layout parameters here, while attaching is left to the next step.
    final View root = inflater.inflate(R.layout.adapter_recycler_notification_message, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMessageItemBinding bind(@NonNull final View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order is divider, image, link layout, message, subject, then timestamp. If both
      // notification_link_layout and notification_timestamp_text_view are absent, the message
      // names notification_link_layout.
      id = R.id.divider_view;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.notification_image_view;
      final ImageView notificationImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationImageView == null) {
        break missingId;
      }

      id = R.id.notification_link_layout;
      final LinearLayout notificationLinkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationLinkLayout == null) {
        break missingId;
      }

      id = R.id.notification_message_text_view;
      final TextView notificationMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationMessageTextView == null) {
        break missingId;
      }

      id = R.id.notification_subject_text_view;
      final TextView notificationSubjectTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationSubjectTextView == null) {
        break missingId;
      }

      id = R.id.notification_timestamp_text_view;
      final TextView notificationTimestampTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationTimestampTextView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new NotificationMessageItemBinding((ConstraintLayout) rootView, divider,
          notificationImageView, notificationLinkLayout, notificationMessageTextView,
          notificationSubjectTextView, notificationTimestampTextView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
