/*
 * Static setters write an injected EventTracker or AnalyticsHelper straight into the matching
 * public field of an AnalyticsDialogFragment, with no checks.
 */
package app.dialog2;

import co.dorrevia.core.data.remote.event.EventTracker;

import app.analytics5.AnalyticsHelper;

public final class AnalyticsDialogFieldInjector {
    public static void setAnalyticsHelper(AnalyticsDialogFragment fragment, AnalyticsHelper analyticsHelper) {
        fragment.analyticsHelper = analyticsHelper;
    }

    public static void setEventTracker(AnalyticsDialogFragment fragment, EventTracker eventTracker) {
        fragment.eventTracker = eventTracker;
    }
}
