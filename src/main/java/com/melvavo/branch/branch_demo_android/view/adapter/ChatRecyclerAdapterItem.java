/*
 * Per-row model for a chat or notification list. It pairs a Message with the analytics helper,
 * account store and event tracker that a row needs when a link is tapped. It also carries
 * placeholder and continued flags.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;

import co.dorrevia.core.data.model.Message;
import co.dorrevia.core.data.remote.event.EventTracker;

public class ChatRecyclerAdapterItem {

    private EventTracker eventTracker;
    private AnalyticsHelper analyticsHelper;
    private AccountStore sharedPreferences;
    private Message message;
    private boolean placeholder;
    /**
     * NotificationSection.toItems sets this to true for every message after the first in a
     * section.
     */
    private boolean continued;

    public ChatRecyclerAdapterItem(
            final Message message,
            final EventTracker eventTracker,
            final AnalyticsHelper analyticsHelper,
            final AccountStore sharedPreferences
    ) {

        this.message = message;
        this.eventTracker = eventTracker;
        this.analyticsHelper = analyticsHelper;
        this.sharedPreferences = sharedPreferences;
    }

    public AnalyticsHelper getAnalyticsHelper() {
        return analyticsHelper;
    }

    public Message getMessage() {
        return message;
    }

    /**
     * Returns the AccountStore where a link click saves upgrade-referrer data.
     */
    public AccountStore getSharedPreferences() {
        return sharedPreferences;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public void setPlaceholder(boolean placeholder) {
        this.placeholder = placeholder;
    }

    public void setContinued(boolean continued) {
        this.continued = continued;
    }

    public boolean isPlaceholder() {
        return placeholder;
    }

    public boolean isContinued() {
        return continued;
    }
}
