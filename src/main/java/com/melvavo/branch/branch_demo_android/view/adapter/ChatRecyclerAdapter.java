package com.melvavo.branch.branch_demo_android.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;
import app.binding2.ChatSupportMessageBinding;
import app.binding2.ChatUnreadDividerBinding;
import app.binding2.ChatUserMessageAttachmentsBinding;

import co.dorrevia.core.data.model.Message;
import co.dorrevia.core.data.model.MessageScreenType;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.MediaFileUtils;

import com.melvavo.branch.branch_demo_android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * View types: 0 is an own message, 1 is another sender, 2 is the unread divider placeholder, and 3
 * is an own message with attachments.
 */
public class ChatRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Message> messages;
    private final String currentUserId;
    private final EventTracker eventTracker;
    private final AnalyticsHelper analyticsHelper;
    private final AccountStore sharedPreferences;
    private final MessageScreenType screenType;
    private final List<ChatRecyclerAdapterItem> items;
    private String facebookImage = null;
    private MediaFileUtils.PathCallback attachmentCallbacks;
    private Message anchorMessage;

    public ChatRecyclerAdapter(
            final List<Message> messages,
            final String currentUserId,
            final EventTracker eventTracker,
            final AnalyticsHelper analyticsHelper,
            final AccountStore sharedPreferences,
            final MessageScreenType screenType,
            final MediaFileUtils.PathCallback callback
    ) {
        this.messages = messages;
        this.currentUserId = currentUserId;
        this.eventTracker = eventTracker;
        this.analyticsHelper = analyticsHelper;
        this.sharedPreferences = sharedPreferences;
        this.screenType = screenType;
        this.attachmentCallbacks = callback;

        if (sharedPreferences.getMyAccountDetails() != null && sharedPreferences.getMyAccountDetails().getFacebookDetails() != null) {
            facebookImage = sharedPreferences.getMyAccountDetails().getFacebookDetails().getImage();
        }
        // The extra slot leaves room for the divider item.
        items = new ArrayList<>(messages.size() + 1);
    }

    /**
     * Appends to items without clearing it. Only replaceMessages empties it.
     */
    private void buildItems() {
        for (final Message message : messages) {
            final ChatRecyclerAdapterItem item = new ChatRecyclerAdapterItem(
                    message,
                    eventTracker,
                    analyticsHelper,
                    sharedPreferences
            );

            // Every item except the first is marked continued.
            item.setContinued(items.size() > 0);
            items.add(item);
        }

        // The divider is added only for a known screen type other than customer care, and only
        // when the anchor is in the list.
        if (screenType != null && screenType != MessageScreenType.CUSTOMER_CARE) {
            if (anchorMessage != null && messages.indexOf(anchorMessage) != -1) {
                final ChatRecyclerAdapterItem item = new ChatRecyclerAdapterItem(
                        new Message(),
                        eventTracker,
                        analyticsHelper,
                        sharedPreferences
                );

                item.setContinued(items.size() > 0);
                item.setPlaceholder(true);
                // Inserting at the anchor's index puts the divider just before it. For example, an
                // anchor at 3 moves to 4 and the divider takes 3.
                items.add(messages.indexOf(anchorMessage), item);
            }
        }
    }

    private void refreshItems() {
        buildItems();
        notifyDataSetChanged();
    }

    /**
     * position indexes both messages and items. These indices agree only for rows before any
     * divider.
     */
    public void updateMessage(int position, final Message message) {
        messages.set(position, message);
        final ChatRecyclerAdapterItem item = items.get(position);
        item.setMessage(message);
        notifyItemChanged(position);
    }

    public void setAnchorMessage(final Message anchorMessage) {
        this.anchorMessage = anchorMessage;
        refreshItems();
    }

    /**
     * Clears items without notifying. Rows come back on the next setAnchorMessage.
     */
    public void replaceMessages(final ArrayList<Message> messages) {
        this.messages.clear();
        this.messages.addAll(messages);
        items.clear();
    }

    @Override
    public int getItemViewType(int position) {
        final ChatRecyclerAdapterItem item = items.get(position);
        if (item.isPlaceholder()) {
            return 2;
        } else {
            // A message from another sender is type 1 even when it has attachments, because this
            // check comes first. With a null user id, no message is type 1.
            if (currentUserId != null && !currentUserId.equals(item.getMessage().getSenderId())) {
                return 1;
            }

            if (item.getMessage().hasAttachments()) {
                return 3;
            }
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ChatRecyclerAdapterItem item = items.get(position);

        // Type 2, the divider, has nothing to bind.
        switch (holder.getItemViewType()) {
            case 0:
                final UserChatViewHolder userChatViewHolder = (UserChatViewHolder) holder;
                userChatViewHolder.bind(item, facebookImage);
                break;
            case 1:
                final SupportChatViewHolder supportChatView = (SupportChatViewHolder) holder;
                supportChatView.setItem(item);
                break;
            case 3:
                final UserAttachmentsChatViewHolder userAttachmentsChatView = (UserAttachmentsChatViewHolder) holder;
                userAttachmentsChatView.bind(item, facebookImage, attachmentCallbacks);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                View userChatView = layoutInflater.inflate(R.layout.adapter_chat_recycler_user_message, parent, false);
                return new UserChatViewHolder(userChatView);
            case 1:
                ChatSupportMessageBinding binding = ChatSupportMessageBinding.inflate(layoutInflater, parent, false);
                return new SupportChatViewHolder(binding);
            case 2:
                ChatUnreadDividerBinding unreadDividerBinding = ChatUnreadDividerBinding.inflate(layoutInflater, parent, false);
                // ViewHolder is abstract, so the divider uses an empty anonymous subclass.
                return new RecyclerView.ViewHolder(unreadDividerBinding.getRoot()) {
                };
            case 3:
                ChatUserMessageAttachmentsBinding chatUserMessageAttachmentsBinding = ChatUserMessageAttachmentsBinding.inflate(layoutInflater, parent, false);
                return new UserAttachmentsChatViewHolder(chatUserMessageAttachmentsBinding);
        }
        // Any view type other than 0 to 3 gets a null holder.
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
