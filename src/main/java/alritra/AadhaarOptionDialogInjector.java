/*
 * Assigns the two tracker fields of AadhaarOptionDialog. This must happen before the dialog's
 * getters run, because they throw while a field is unset.
 */
package alritra;

import app.analytics5.AnalyticsHelper;

import co.dorrevia.core.data.remote.event.EventTracker;

public final class AadhaarOptionDialogInjector {
  public static void injectEventTracker(AadhaarOptionDialog dialog, EventTracker eventTracker) {
    dialog.eventTracker = eventTracker;
  }

  public static void injectAnalyticsHelper(AadhaarOptionDialog dialog, AnalyticsHelper analyticsHelper) {
    dialog.analyticsHelper = analyticsHelper;
  }
}
