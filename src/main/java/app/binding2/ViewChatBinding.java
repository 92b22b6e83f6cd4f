/*
 * Holds typed references to the views of the view_chat layout: a card, entry and text-entry
 * layouts, a RecyclerView, attach and enter buttons, an EditText, an empty-message text, a main
 * layout and two plain views. inflate creates the layout and passes its root to bind, which looks
 * up eleven required children in a fixed order, builds the binding through the private
 * constructor, and throws NullPointerException naming the first id it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewChatBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final CardView chatCardView;
  public final LinearLayout chatEntryLayout;
  public final RecyclerView chatRecyclerView;
  public final ImageView chatTextAttachButton;
  public final EditText chatTextEntryEditText;
  public final ImageView chatTextEntryEnterButton;
  public final LinearLayout chatTextEntryLayout;
  public final TextView emptyMessageTextView;
  public final LinearLayout mainLinearLayout;
  /**
   * space and styledEditTextUnderline are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  public final View space;
  public final View styledEditTextUnderline;

  private ViewChatBinding(LinearLayout rootView, CardView chatCardView, LinearLayout chatEntryLayout,
      RecyclerView chatRecyclerView, ImageView chatTextAttachButton, EditText chatTextEntryEditText,
      ImageView chatTextEntryEnterButton, LinearLayout chatTextEntryLayout,
      TextView emptyMessageTextView, LinearLayout mainLinearLayout, View space,
      View styledEditTextUnderline) {
    this.rootView = rootView;
    this.chatCardView = chatCardView;
    this.chatEntryLayout = chatEntryLayout;
    this.chatRecyclerView = chatRecyclerView;
    this.chatTextAttachButton = chatTextAttachButton;
    this.chatTextEntryEditText = chatTextEntryEditText;
    this.chatTextEntryEnterButton = chatTextEntryEnterButton;
    this.chatTextEntryLayout = chatTextEntryLayout;
    this.emptyMessageTextView = emptyMessageTextView;
    this.mainLinearLayout = mainLinearLayout;
    this.space = space;
    this.styledEditTextUnderline = styledEditTextUnderline;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's own root for bind; when
    // attachToParent is true the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewChatBinding.bind(root);
  }

  /**
   * Each lookup stores its id before searching, so a break leaves id naming the first missing
   * view. For example, if styled_edit_text_underline is absent, all ten earlier lookups have
   * already succeeded and the message names that last id.
   */
  @NonNull
  public static ViewChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_card_view;
      CardView chatCardView = ViewBindings.findChildViewById(rootView, id);
      if (chatCardView == null) {
        break missingId;
      }

      id = R.id.chat_entry_layout;
      LinearLayout chatEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatEntryLayout == null) {
        break missingId;
      }

      id = R.id.chat_recycler_view;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.chat_text_attach_button;
      ImageView chatTextAttachButton = ViewBindings.findChildViewById(rootView, id);
      if (chatTextAttachButton == null) {
        break missingId;
      }

      id = R.id.chat_text_entry_edit_text;
      EditText chatTextEntryEditText = ViewBindings.findChildViewById(rootView, id);
      if (chatTextEntryEditText == null) {
        break missingId;
      }

      id = R.id.chat_text_entry_enter_button;
      ImageView chatTextEntryEnterButton = ViewBindings.findChildViewById(rootView, id);
      if (chatTextEntryEnterButton == null) {
        break missingId;
      }

      id = R.id.chat_text_entry_layout;
      LinearLayout chatTextEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatTextEntryLayout == null) {
        break missingId;
      }

      id = R.id.empty_message_text_view;
      TextView emptyMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageTextView == null) {
        break missingId;
      }

      // main_linear_layout is found by lookup, which searches only below the root, so it is a
      // descendant and never the same object as the root.
      id = R.id.main_linear_layout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.styled_edit_text_underline;
      View styledEditTextUnderline = ViewBindings.findChildViewById(rootView, id);
      if (styledEditTextUnderline == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new ViewChatBinding((LinearLayout) rootView, chatCardView, chatEntryLayout,
          chatRecyclerView, chatTextAttachButton, chatTextEntryEditText, chatTextEntryEnterButton,
          chatTextEntryLayout, emptyMessageTextView, mainLinearLayout, space,
          styledEditTextUnderline);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
