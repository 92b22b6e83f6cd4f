/*
 * Holds typed references to the five child views of the chat user-message row with attachments,
 * found once when the binding is built so callers need no further id lookups. inflate creates the
 * layout detached, adds it to parent only on request, then hands the root to bind. bind looks each
 * view up in a fixed order and either builds the binding or throws, naming the first id it could
 * not find. All fields are final, so a binding keeps the views that were present at bind time.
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

import co.dorrevia.core.ui.StaticGridView;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatUserMessageAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StaticGridView attachmentGrid;

  @NonNull
  public final View chatUserDivider;

  @NonNull
  public final ImageView chatUserImageView;

  @NonNull
  public final TextView chatUserMessageTextView;

  @NonNull
  public final TextView chatUserTimestampTextView;

  private ChatUserMessageAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull StaticGridView attachmentGrid, @NonNull View chatUserDivider,
      @NonNull ImageView chatUserImageView, @NonNull TextView chatUserMessageTextView,
      @NonNull TextView chatUserTimestampTextView) {
    this.rootView = rootView;
    this.attachmentGrid = attachmentGrid;
    this.chatUserDivider = chatUserDivider;
    this.chatUserImageView = chatUserImageView;
    this.chatUserMessageTextView = chatUserMessageTextView;
    this.chatUserTimestampTextView = chatUserTimestampTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUserMessageAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params without adding the view yet.
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.adapter_chat_recycler_user_message_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUserMessageAttachmentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block gives every failed lookup one exit. id is set just before each search, so
    // after a break it still holds the id that failed. For example, if the grid is found but the
    // divider is not, the break leaves id as R.id.chat_user_divider, and that name goes into the
    // message.
    missingId: {
      id = R.id.chat_user_attachment_grid;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when nothing matches.
      StaticGridView attachmentGrid = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGrid == null) {
        break missingId;
      }

      id = R.id.chat_user_divider;
      View chatUserDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatUserDivider == null) {
        break missingId;
      }

      id = R.id.chat_user_image_view;
      ImageView chatUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatUserImageView == null) {
        break missingId;
      }

      id = R.id.chat_user_message_text_view;
      TextView chatUserMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatUserMessageTextView == null) {
        break missingId;
      }

      id = R.id.chat_user_timestamp_text_view;
      TextView chatUserTimestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatUserTimestampTextView == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ChatUserMessageAttachmentsBinding((LinearLayout) rootView, attachmentGrid,
          chatUserDivider, chatUserImageView, chatUserMessageTextView, chatUserTimestampTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable. It throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
