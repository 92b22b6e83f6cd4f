/*
 * Static setters that write injected dependencies straight into IdentityCameraFragment fields, one
 * per method, with no checks or stored state. Method names do not always match the field written:
 * injectImageLoader fills lendingSurveyHelper and injectSessionStore fills permissionsUtility, so
 * go by each method body when tracing a dependency.
 */
package co.dorrevia.core.ui.verify_identity;

import app.analytics5.AnalyticsHelper;
import app.dialog2.DialogLauncher;
import app.survey.SurveyBottomSheetHandler;

import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.NavigationHandler;
import co.dorrevia.core.util.PermissionHelper;

import com.google.gson.Gson;

/**
 * Field injectors for {@link IdentityCameraFragment}.
 */
public final class IdentityFragmentMembersInjector {

  /**
   * These direct assignments from another class only compile while the target fields stay
   * non-private and the fragment stays in this package.
   */
  public static void injectAnalyticsHelper(
      IdentityCameraFragment fragment, AnalyticsHelper analyticsHelper) {
    fragment.analyticsHelper = analyticsHelper;
  }

  public static void injectAppNavigator(IdentityCameraFragment fragment, DialogLauncher appNavigator) {
    fragment.dialogLauncher = appNavigator;
  }

  public static void injectErrorHandler(IdentityCameraFragment fragment, NavigationHandler errorHandler) {
    fragment.navigationHandler = errorHandler;
  }

  public static void injectConfigProvider(
      IdentityCameraFragment fragment, DeviceInfoProvider deviceInfoProvider) {
    fragment.deviceUtility = deviceInfoProvider;
  }

  public static void injectEventTracker(
      IdentityCameraFragment fragment, EventTracker eventTracker) {
    fragment.eventTracker = eventTracker;
  }

  public static void injectGson(
      IdentityCameraFragment fragment, Gson gson) {
    fragment.gson = gson;
  }

  public static void injectImageLoader(IdentityCameraFragment fragment, SurveyBottomSheetHandler imageLoader) {
    fragment.lendingSurveyHelper = imageLoader;
  }

  public static void injectSessionStore(IdentityCameraFragment fragment, PermissionHelper sessionStore) {
    fragment.permissionsUtility = sessionStore;
  }
}
