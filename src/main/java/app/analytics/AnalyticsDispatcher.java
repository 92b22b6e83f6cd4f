/*
 * Routes analytics calls to trackers held by a filter object built lazily on first use by
 * DispatcherInitializer. Events go only to the trackers the filter returns for that event, while
 * user property maps go to its default trackers.
 */
package app.analytics;

import java.util.Map;

import analytics.BlacklistedEventFilter;
import app.analytics2.Event2;
import app.analytics3.EventListener;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AnalyticsDispatcher implements AnalyticsSink {
    /**
     * Kotlin's default lazy is synchronized, so the filter is built once. Building throws if the
     * Analytics singleton is missing, so the first dispatch must come after that module is set up.
     */
    private final Lazy lazyAnalyticsModule = LazyKt.lazy(DispatcherInitializer.INSTANCE);

    @Override
    public void dispatchEvent(Event2 event) {
        BlacklistedEventFilter module = getAnalyticsModule();
        for (EventListener listener : module.getTrackersForEvent(event)) {
            listener.onEvent(event);
        }
    }

    @Override
    public void dispatchUserProperties(Map<String, Object> userProperties) {
        for (EventListener listener : getAnalyticsModule().getDefaultTrackers()) {
            listener.onData(userProperties);
        }
    }

    private BlacklistedEventFilter getAnalyticsModule() {
        return (BlacklistedEventFilter) this.lazyAnalyticsModule.getValue();
    }
}
