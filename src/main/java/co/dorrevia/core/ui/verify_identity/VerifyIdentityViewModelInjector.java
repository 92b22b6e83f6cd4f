/*
 * Static setters that write an analytics helper, an event tracker, a Gson instance and an
 * AccountStore straight into fields of a KycPromptDialogFragment; each call replaces the current
 * value with no checks, so passing null clears that field.
 */
package co.dorrevia.core.ui.verify_identity;

import app.account.AccountStore;

import app.analytics5.AnalyticsHelper;

import co.dorrevia.core.data.remote.event.EventTracker;

import com.google.gson.Gson;

public final class VerifyIdentityViewModelInjector {
  public static void setAnalyticsHelper(KycPromptDialogFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void setEventTracker(KycPromptDialogFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void setGson(KycPromptDialogFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setSharedPreferences(KycPromptDialogFragment instance,
      AccountStore sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
