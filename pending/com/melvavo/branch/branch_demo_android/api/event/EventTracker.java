/*
 * Declares the event-tracking contract: track overloads record an EventAction with optional screen
 * name, subject and Property values, trackAnalyticsEvent logs a named analytics event with an
 * optional item id, initUserProperties sets user identity, and flushEvents pushes pending events
 * out.
 */
package com.melvavo.branch.branch_demo_android.api.event;

import com.melvavo.branch.branch_demo_android.api.model.UserAccountDetails;

import co.dorrevia.core.data.remote.event.Property;

public interface EventTracker {

    void flushEvents();

    void initUserProperties(UserAccountDetails userAccountDetails);

    void track(EventAction action, Property... properties);

    void trackAnalyticsEvent(String eventName);

    void trackAnalyticsEvent(String eventName, String itemId);

    void track(EventAction action, String screenName);

    void track(EventAction action, String screenName, Property... properties);

    void track(EventAction action, String screenName, String subject);

    void track(EventAction action, String screenName, String subject, Property... properties);
}
