/*
 * Decides which trackers an event goes to by reading the stored platform preferences. An event is
 * sent to the single injected tracker only when its category has a non-null entry in the
 * preference map and its name is not in that entry's blocked-name list. Otherwise the event gets
 * an empty list. getDefaultTrackers skips the check and always returns that one tracker.
 */
package analytics;

import co.dorrevia.analytics.network.model.BlackListedEvents;
import co.dorrevia.analytics.network.model.PlatformPreferenceDetails;

import kotlin.jvm.internal.Intrinsics;

import app.analytics2.Event2;
import app.analytics.prefs.PlatformPreferenceStore;
import app.analytics3.EventListener;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

public final class BlacklistedEventFilter {

    private final PlatformPreferenceStore sharedPreferences;
    private final EventListener analyticsTracker;

    public BlacklistedEventFilter(
            PlatformPreferenceStore sharedPreferences,
            EventListener moEngageAnalyticsTracker
    ) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(moEngageAnalyticsTracker, "moEngageAnalyticsTracker");
        this.sharedPreferences = sharedPreferences;
        this.analyticsTracker = moEngageAnalyticsTracker;
    }

    public List<EventListener> getTrackersForEvent(Event2 event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Preferences are read again on every call, so a change to the stored platform data takes
        // effect on the next event without rebuilding this filter.
        PlatformPreferenceDetails platform = sharedPreferences.getPlatformPreferences().getPlatform();
        Map<String, BlackListedEvents> blackListedEvent =
                platform == null ? null : platform.getMoengage();
        // Without a platform entry or a map, the same CollectionsKt.emptyList() result is returned as for a blocked
        // event.
        if (blackListedEvent == null) {
            return CollectionsKt.emptyList();
        }
        // Only categories present with a non-null entry can reach analyticsTracker; unknown
        // categories fall through to CollectionsKt.emptyList().
        if (blackListedEvent.containsKey(event.getCategory())
                && blackListedEvent.get(event.getCategory()) != null
        ) {
            BlackListedEvents events = blackListedEvent.get(event.getCategory());
            List<String> blackListedEvents = events == null ? null : events.getBlackListedEvents();
            // A null name list blocks nothing. For example, a present category with a null list
            // yields the tracker, while a list holding the event's name falls through to the empty
            // list below.
            if (blackListedEvents == null || !blackListedEvents.contains(event.getName())) {
                return CollectionsKt.listOf(analyticsTracker);
            }
        }
        return CollectionsKt.emptyList();
    }

    public List<EventListener> getDefaultTrackers() {
        return CollectionsKt.listOf(analyticsTracker);
    }
}
