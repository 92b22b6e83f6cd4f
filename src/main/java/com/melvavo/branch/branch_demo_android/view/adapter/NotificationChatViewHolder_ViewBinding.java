/*
 * Binds the subject, message, link container and timestamp views of a NotificationChatViewHolder
 * from the row's view tree, and clears them in unbind. Every lookup is required, so the item
 * layout must contain all four ids with matching view classes.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class NotificationChatViewHolder_ViewBinding implements Unbinder {
  private NotificationChatViewHolder target;

  public NotificationChatViewHolder_ViewBinding(NotificationChatViewHolder target, View source) {
    this.target = target;

    target.notificationSubjectTextView = Utils.findRequiredViewAsType(source, R.id.chat_notification_subject_text_view, "field 'notificationSubjectTextView'", TextView.class);
    target.notificationMessageTextView = Utils.findRequiredViewAsType(source, R.id.chat_notification_message_text_view, "field 'notificationMessageTextView'", TextView.class);
    // The link container must be a LinearLayout, since setItem adds link text views into it.
    target.notificationLinkLayout = Utils.findRequiredViewAsType(source, R.id.chat_notification_link_layout, "field 'notificationLinkLayout'", LinearLayout.class);
    target.notificationTimestampTextView = Utils.findRequiredViewAsType(source, R.id.chat_notification_timestamp_text_view, "field 'notificationTimestampTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationChatViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, a setItem call on the holder would reach these null fields.
    target.notificationSubjectTextView = null;
    target.notificationMessageTextView = null;
    target.notificationLinkLayout = null;
    target.notificationTimestampTextView = null;
  }
}
