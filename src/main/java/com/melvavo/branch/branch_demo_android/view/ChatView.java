/*
 * A chat panel that shows a vertical message list, or an empty-state text when there are none. The
 * constructor inflates the binding, then configures the RecyclerView and the entry button's
 * elevation, and both steps use the holder created by inflation. showMessages keeps the list it is
 * given, shares it with an adapter built once and reused, and scrolls to the last message.
 * updateMessage and getNewestMessageDate later read that kept list, so both need showMessages to
 * have run. ChatViewHolder gives callers typed access to the bound views.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountStore;

import app.analytics5.AnalyticsHelper;

import app.binding2.ViewChatBinding;

import co.dorrevia.core.data.model.Message;
import co.dorrevia.core.data.model.MessageScreenType;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.MediaFileUtils;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.adapter.ChatRecyclerAdapter;

import java.util.ArrayList;
import java.util.Date;

public class ChatView extends RelativeLayout {

    /**
     * Assigned in inflateLayout. Every later setup step and getter dereferences it.
     */
    private ChatViewHolder viewHolder;
    private ChatRecyclerAdapter adapter;
    /**
     * The list last passed to showMessages, held by reference. It is null until the first call,
     * and any time adapter is non-null it is non-null too.
     */
    private ArrayList<Message> messages;

    public ChatView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come first, because the next two steps reach their views through
        // viewHolder.
        inflateLayout();
        setupRecyclerView();
        setupElevation();
    }

    private void inflateLayout() {
        // Attaching to this view makes the inflated layout its child content.
        ViewChatBinding content = ViewChatBinding.inflate(LayoutInflater.from(getContext()), this, true);
        viewHolder = new ChatViewHolder(content);
    }

    private void setupElevation() {
        ViewCompat.setElevation(viewHolder.getEntryCircle(), getResources().getDimension(R.dimen.chat_text_entry_circle_elevation));
        ViewCompat.setTranslationZ(viewHolder.getEntryCircle(), getResources().getDimension(R.dimen.chat_text_entry_circle_z_translation));
    }

    private void setupRecyclerView() {
        viewHolder.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Tells the RecyclerView its own size does not change with the adapter's contents.
        viewHolder.getRecyclerView().setHasFixedSize(true);
        viewHolder.getRecyclerView().setNestedScrollingEnabled(false);
    }

    public void showMessages(final ArrayList<Message> messages,
                             final String accountId,
                             final EventTracker eventTracker,
                             final AnalyticsHelper analyticsHelper,
                             final AccountStore userSession,
                             final MessageScreenType messageScreenType,
                             final Message dateAnchorMessage,
                             final MediaFileUtils.PathCallback pathCallback) {

        this.messages = messages;

        // messages must be non-null, since isEmpty is called on it directly.
        if (messages.isEmpty()) {
            viewHolder.getEmptyView().setVisibility(View.VISIBLE);
            viewHolder.getMessageContainer().setVisibility(View.GONE);
        } else {
            viewHolder.getEmptyView().setVisibility(View.GONE);
            viewHolder.getMessageContainer().setVisibility(View.VISIBLE);
        }

        // Only the first call builds the adapter from all the arguments. Later calls only replace
        // the messages, so accountId, eventTracker, the helpers, the screen type and pathCallback
        // from later calls have no effect.
        if (adapter == null) {
            adapter = new ChatRecyclerAdapter(messages, accountId, eventTracker, analyticsHelper, userSession, messageScreenType, pathCallback);
            viewHolder.getRecyclerView().setAdapter(adapter);
        } else {
            adapter.replaceMessages(messages);
        }
        adapter.setAnchorMessage(dateAnchorMessage);
        // Scrolls to the last item. For example, 5 messages scroll to position 4.
        viewHolder.getRecyclerView().getLayoutManager().scrollToPosition(messages.size() -1);
    }

    public void updateMessage(final Message message) {
        if (adapter != null) {
            // The position comes from Message.equals over the kept list. A message that is not in
            // the list gives -1, which is passed through unchanged. Before the first showMessages
            // call, nothing happens.
            adapter.updateMessage(messages.indexOf(message), message);
        }
    }

    /**
     * Flattens the card, with no elevation, no corner radius and no corner-overlap padding.
     */
    public void setReadOnly() {
        viewHolder.getCardView().setCardElevation(0);
        viewHolder.getCardView().setRadius(0);
        viewHolder.getCardView().setPreventCornerOverlap(false);
    }

    @Nullable
    public Date getNewestMessageDate() {
        if (messages != null && messages.size() > 0) {
            // A trailing "update260" message is skipped in favour of the message before it.
            if ("update260".equals(messages.get(messages.size() - 1).getId())) {
                // Example: size 3 returns the date of index 1; size 2 returns index 0; size 1 returns null.
                return (messages.size() > 1)
                        ? messages.get(messages.size() - 2).getCreatedAt()
                        : null;
            } else {
                // The normal case is the creation date of the last message.
                return messages.get(messages.size() - 1).getCreatedAt();
            }
        }
        // The result is also null before showMessages runs or when the list is empty.
        return null;
    }

    /**
     * Exposes the holder so callers can reach the input, attach button and other views this class
     * does not wire.
     */
    public ChatViewHolder getViewHolder() {
        return this.viewHolder;
    }

    /**
     * An inner class whose accessors each return one view from the binding held at construction.
     */
    public class ChatViewHolder {

        private final ViewChatBinding binding;

        public ChatViewHolder(ViewChatBinding binding) {
            this.binding = binding;
        }

        public ImageView getAttachButton() {
            return binding.chatTextAttachButton;
        }

        public CardView getCardView() {
            return binding.chatCardView;
        }

        public EditText getMessageInput() {
            return binding.chatTextEntryEditText;
        }

        public TextView getEmptyView() {
            return binding.emptyMessageTextView;
        }

        public View getEntryCircle() {
            return binding.chatTextEntryEnterButton;
        }

        public LinearLayout getInputLayout() {
            return binding.chatEntryLayout;
        }

        public LinearLayout getMessageContainer() {
            return binding.mainLinearLayout;
        }

        public RecyclerView getRecyclerView() {
            return binding.chatRecyclerView;
        }
    }

}
