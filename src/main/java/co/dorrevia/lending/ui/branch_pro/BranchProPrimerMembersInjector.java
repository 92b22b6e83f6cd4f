/*
 * Static setters, one per dependency, that write each argument into the matching public field of a
 * BranchProPrimerFragment. They do no checks, so a null argument is stored as null, and fields
 * stay unset until these run.
 */
package co.dorrevia.lending.ui.branch_pro;

import app.analytics5.AnalyticsHelper;

import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.NavigationHandler;

import com.google.gson.Gson;

import lending.navigation.LendingNavigator;

public final class BranchProPrimerMembersInjector {

  public static void injectGson(BranchProPrimerFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectEventTracker(BranchProPrimerFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectAnalyticsHelper(BranchProPrimerFragment instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectBranch1SupportUtility(BranchProPrimerFragment instance,
      NavigationHandler branch1SupportUtility) {
    instance.branch1SupportUtility = branch1SupportUtility;
  }

  public static void injectLendingNavigator(BranchProPrimerFragment instance,
      LendingNavigator lendingNavigator) {
    instance.lendingNavigator = lendingNavigator;
  }
}
