/*
 * Static setters that write the event tracker and the analytics helper straight into a
 * ShareReceiptSelectorReceiver's fields. The private constructor keeps the class from being
 * instantiated.
 */
package receipts;

import app.analytics5.AnalyticsHelper;

import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.ui.receiver.ShareReceiptSelectorReceiver;

/**
 * Field setters of ShareReceiptSelectorReceiver, called by the application component.
 */
public final class ShareReceiptSelectorReceiver_MembersInjector {
    private ShareReceiptSelectorReceiver_MembersInjector() {
    }

    public static void setEventTracker(ShareReceiptSelectorReceiver instance, EventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void setAnalyticsHelper(ShareReceiptSelectorReceiver instance, AnalyticsHelper analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }
}
