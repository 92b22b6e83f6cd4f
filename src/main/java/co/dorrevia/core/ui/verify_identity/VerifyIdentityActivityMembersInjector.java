/*
 * Static setters for VerifyIdentityActivity: injectAuthHelper writes a NavigationHandler into
 * navigator, and injectUserSession writes a CountryRepository into analytics.
 */
package co.dorrevia.core.ui.verify_identity;

import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.NavigationHandler;

/**
 * Field injectors for {@link VerifyIdentityActivity}.
 */
public final class VerifyIdentityActivityMembersInjector {

  public static void injectAuthHelper(VerifyIdentityActivity activity, NavigationHandler appNavigator) {
    activity.navigator = appNavigator;
  }

  public static void injectUserSession(VerifyIdentityActivity activity, CountryRepository userDataStore) {
    activity.analytics = userDataStore;
  }
}
