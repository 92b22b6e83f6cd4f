package app.base.hilt;

import app.analytics5.AnalyticsHelper;

import co.dorrevia.core.data.remote.event.EventTracker;

/**
 * Entry point helpers used by Hilt to install dependencies into {@link PinPromptDialog}.
 */
public final class PinPromptInjector {
    /** Assigns the provided analytics helper to the dialog instance. */
    public static void injectAnalytics(PinPromptDialog dialog, AnalyticsHelper analyticsHelper) {
        // getAnalyticsHelper throws until this has run.
        dialog.analyticsHelper = analyticsHelper;
    }

    /** Assigns the provided event tracker to the dialog instance. */
    public static void injectEventTracker(PinPromptDialog dialog, EventTracker eventTracker) {
        // getEventTracker throws until this has run.
        dialog.eventTracker = eventTracker;
    }
}
