/*
 * Records app events on two separate paths. The track overloads build Event objects and insert
 * them into the local EventDatabase off the main thread; once the insert result reaches 20,
 * flushEvents reads up to 20 stored events and posts them to BranchApi as one batch.
 * trackAnalyticsEvent skips the database and logs straight to Firebase Analytics. An AtomicBoolean
 * lets only one read-and-post cycle run at a time. Stored events are deleted only after a
 * successful or 4xx response, so other failures leave them for a later flush.
 */
package com.melvavo.branch.branch_demo_android.api.event;

import android.content.Context;
import android.os.Bundle;

import com.melvavo.branch.branch_demo_android.session.EventDatabase;
import com.melvavo.branch.branch_demo_android.session.AccountContext;
import co.dorrevia.core.data.remote.BranchApi;
import com.melvavo.branch.branch_demo_android.api.model.UserAccountDetails;
import com.melvavo.branch.branch_demo_android.api.request.EventsParameters;
import co.dorrevia.core.util.BranchLog;
import co.dorrevia.core.data.remote.event.Property;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class EventTrackerImpl implements EventTracker {

    /**
     * Batch size: flushEvents reads at most this many events per request, and saveEvents starts a
     * flush when insertEvent returns this value or more, e.g. 20 or 21 triggers a flush, 19 does
     * not.
     */
    private static final int BULK_UPLOAD_LIMIT = 20;

    private BranchApi branchApi;
    private AccountContext sharedPreferences;
    private EventDatabase database;
    private Context applicationContext;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Every path that ends a cycle must reset this to false: an empty batch, a read error, or post
     * completion or error via doFinally. If one were missed, every later flush would return early.
     */
    private final AtomicBoolean flushInProgress = new AtomicBoolean(false);

    public EventTrackerImpl(
            Context applicationContext,
            BranchApi branchApi,
            AccountContext sharedPreferences,
            EventDatabase database) {

        this.applicationContext = applicationContext;
        this.branchApi = branchApi;
        this.sharedPreferences = sharedPreferences;
        this.database = database;
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext);

        this.firebaseAnalytics.setAnalyticsCollectionEnabled(true);

        // Restores the Firebase user id from stored account details at startup; if no details are
        // stored, the id is set to null.
        initUserProperties(sharedPreferences.getUserAccountDetails());
    }

    private void addPropertyToBundle(Bundle bundle, Property property) {
        if (property.getValue() instanceof Integer) {
            bundle.putInt(property.getName(), (Integer) property.getValue());
        } else if (property.getValue() instanceof Float) {
            bundle.putFloat(property.getName(), (Float) property.getValue());
        } else if (property.getValue() instanceof Boolean) {
            bundle.putBoolean(property.getName(), (Boolean) property.getValue());
        } else {
            bundle.putString(property.getName(), String.valueOf(property.getValue()));
        }
    }

    private HashMap<String, Object> getPropertyMap(Property... properties) {
        HashMap<String, Object> propertyMap = new HashMap<>();
        // A null varargs array yields an empty map instead of throwing; if two properties share a
        // name, the later value wins.
        if (properties != null) {
            for (Property property : properties) {
                propertyMap.put(property.getName(), property.getValue());
            }
        }
        return propertyMap;
    }

    private void safePostEvents(final EventsParameters parameters) {
        if (parameters != null) {
            // The post runs on the io scheduler and its result is handled on the main thread. Any
            // code outside 200-level success and 400-499, e.g. 500, or a thrown error, keeps the
            // batch in the database, so the same events are read again on the next flush.
            Single.fromCallable(() -> branchApi.postEvents(parameters))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> flushInProgress.set(false))
                    .subscribe(response -> {
                        // Uploaded or rejected by the server (4xx): drop the events locally
                        if ((response.isSuccessful() || (response.code() >= 400 && response.code() < 500)) &&
                                parameters != null && parameters.getEvents() != null) {
                            database.deleteEvents(parameters.getEvents());
                        }
                    }, throwable -> BranchLog.exception(EventTrackerImpl.class, throwable));
        }
    }

    private void saveEvents(Event event) {
        // The insert runs on the io thread so tracking calls return at once; the threshold check
        // then runs on the main thread.
        Single.fromCallable(() -> database.insertEvent(event))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (integer >= BULK_UPLOAD_LIMIT) {
                        flushEvents();
                    }
                });
    }

    @Override
    public void flushEvents() {
        // The atomic flip from false to true means a call made while a cycle is running returns
        // here without touching the database.
        if (!flushInProgress.compareAndSet(false, true)) {
            return;
        }
        Single.fromCallable(() -> database.getEvents(BULK_UPLOAD_LIMIT))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(events -> {
                    // A non-empty batch hands the flag to safePostEvents, whose doFinally clears
                    // it; an empty batch posts nothing, so the flag is cleared here instead.
                    if (events.size() > 0) {
                        safePostEvents(new EventsParameters(events));
                    } else {
                        flushInProgress.set(false);
                    }
                }, throwable -> {
                    flushInProgress.set(false);
                    BranchLog.exception(EventTrackerImpl.class, throwable);
                });
    }

    @Override
    public void initUserProperties(UserAccountDetails userAccountDetails) {
        // Null account details set a null user id rather than throwing.
        firebaseAnalytics.setUserId(userAccountDetails == null ? null : userAccountDetails.getId());
    }

    @Override
    public void track(EventAction action, Property... properties) {
        // Stored with a null screen name, which Event.getScreenName reports as an empty string.
        saveEvents(new Event(action, null, getPropertyMap(properties)));
    }

    @Override
    public void trackAnalyticsEvent(String type) {
        // Delegating with a null id logs the event with no parameters.
        trackAnalyticsEvent(type, null);
    }

    @Override
    public void track(EventAction action, String screenName) {
        saveEvents(new Event(action, screenName));
    }

    @Override
    public void trackAnalyticsEvent(String type, String id) {
        Bundle bundle = null;
        // The item_id bundle is built only when an id is given; otherwise Firebase gets a null
        // bundle.
        if (id != null) {
            bundle = new Bundle();
            bundle.putString("item_id", id);
        }
        firebaseAnalytics.logEvent(type, bundle);
    }

    @Override
    public void track(EventAction action, String screenName, Property... properties) {
        saveEvents(new Event(action, screenName, getPropertyMap(properties)));
    }

    @Override
    public void track(EventAction action, String screenName, String subject) {
        saveEvents(new Event(action, screenName, subject));
    }

    @Override
    public void track(EventAction action, String screenName, String subject, Property... properties) {
        saveEvents(new Event(action, screenName, subject, getPropertyMap(properties)));
    }
}
