/*
 * Holds typed references to the views of the adapter_chat_recycler_support_message layout: a
 * divider, a link layout, message, name and timestamp texts, and a user image. inflate creates the
 * layout and passes its root to bind, which looks up the six required children in a fixed order,
 * builds the binding through the private constructor, and throws NullPointerException naming the
 * first id it cannot find.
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

public final class ChatSupportMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View chatSupportDivider;
  public final LinearLayout chatSupportLinkLayout;
  public final TextView chatSupportMessageTextView;
  public final TextView chatSupportNameTextView;
  public final TextView chatSupportTimestampTextView;
  public final ImageView chatUserImageView;

  private ChatSupportMessageBinding(ConstraintLayout rootView, View chatSupportDivider,
      LinearLayout chatSupportLinkLayout, TextView chatSupportMessageTextView,
      TextView chatSupportNameTextView, TextView chatSupportTimestampTextView,
      ImageView chatUserImageView) {
    this.rootView = rootView;
    this.chatSupportDivider = chatSupportDivider;
    this.chatSupportLinkLayout = chatSupportLinkLayout;
    this.chatSupportMessageTextView = chatSupportMessageTextView;
    this.chatSupportNameTextView = chatSupportNameTextView;
    this.chatSupportTimestampTextView = chatSupportTimestampTextView;
    this.chatUserImageView = chatUserImageView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No single-argument inflate exists here, so every caller states a parent, which may be null,
   * and whether to attach; attach is passed to the inflater as false and the root is added to
   * parent afterwards only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ChatSupportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_chat_recycler_support_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, so a null result breaks out with id naming that view; for
   * example, if chat_user_image_view is missing, the five earlier lookups have succeeded and the
   * message names that id. Lookups search only the views below the given root.
   */
  @NonNull
  public static ChatSupportMessageBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.chat_support_divider;
      View chatSupportDivider = ViewBindings.findChildViewById(view, id);
      if (chatSupportDivider == null) {
        break missingId;
      }

      id = R.id.chat_support_link_layout;
      LinearLayout chatSupportLinkLayout = ViewBindings.findChildViewById(view, id);
      if (chatSupportLinkLayout == null) {
        break missingId;
      }

      id = R.id.chat_support_message_text_view;
      TextView chatSupportMessageTextView = ViewBindings.findChildViewById(view, id);
      if (chatSupportMessageTextView == null) {
        break missingId;
      }

      id = R.id.chat_support_name_text_view;
      TextView chatSupportNameTextView = ViewBindings.findChildViewById(view, id);
      if (chatSupportNameTextView == null) {
        break missingId;
      }

      id = R.id.chat_support_timestamp_text_view;
      TextView chatSupportTimestampTextView = ViewBindings.findChildViewById(view, id);
      if (chatSupportTimestampTextView == null) {
        break missingId;
      }

      id = R.id.chat_user_image_view;
      ImageView chatUserImageView = ViewBindings.findChildViewById(view, id);
      if (chatUserImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ChatSupportMessageBinding((ConstraintLayout) view, chatSupportDivider,
          chatSupportLinkLayout, chatSupportMessageTextView, chatSupportNameTextView,
          chatSupportTimestampTextView, chatUserImageView);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
