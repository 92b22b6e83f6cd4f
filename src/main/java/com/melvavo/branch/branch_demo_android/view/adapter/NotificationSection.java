/*
 * A titled group of messages. toItems wraps each message in a ChatRecyclerAdapterItem that shares
 * the same tracker, analytics helper and account store, and marks every item after the first as
 * continued.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;

import co.dorrevia.core.data.model.Message;
import co.dorrevia.core.data.remote.event.EventTracker;

import java.util.ArrayList;
import java.util.List;

public final class NotificationSection {
    private final String title;
    private final List<Message> messages;

    public NotificationSection(String title, List<Message> messages) {
        super();
        this.title = title;
        this.messages = messages;
    }

    public final List<ChatRecyclerAdapterItem> toItems(EventTracker eventTracker, AnalyticsHelper analyticsHelper, AccountStore res) {
        List<ChatRecyclerAdapterItem> items = new ArrayList<>();
        for (Message m : this.messages) {
            ChatRecyclerAdapterItem item = new ChatRecyclerAdapterItem(m, eventTracker, analyticsHelper, res);
            // Example: three messages give continued values false, true and true.
            item.setContinued(items.size() > 0);
            items.add(item);
        }
        return items;
    }

    public final void addMessage(Message m) {
        // Adds to the list given to the constructor, so that list must be mutable.
        this.messages.add(m);
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isEmpty() {
        return this.messages.isEmpty();
    }
}
