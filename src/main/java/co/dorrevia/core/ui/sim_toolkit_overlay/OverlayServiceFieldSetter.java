/*
 * Static setters that assign SimToolkitOverlayService's package-private dependency fields, one
 * field per method. Each writes its second argument into a field of the first. It must stay in the
 * service's package, because the fields have no access modifier.
 */
package co.dorrevia.core.ui.sim_toolkit_overlay;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;

import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.CountryRepository;

import com.google.gson.Gson;

import app.domain.AppComponent;

public final class OverlayServiceFieldSetter {

    /**
     * Writes dataSource, which showOverlay reads for the locale of the overlay context.
     */
    public static void setDispatcher(SimToolkitOverlayService dispatcher, AppComponent dispatcher2) {
        dispatcher.dataSource = dispatcher2;
    }

    public static void setAccountRepository(SimToolkitOverlayService accountRepository, AccountStore accountRepository2) {
        accountRepository.accountRepository = accountRepository2;
    }

    public static void setGson(SimToolkitOverlayService gson, Gson gson2) {
        gson.gson = gson2;
    }

    /**
     * Writes the resourceHelper field.
     */
    public static void setConfigUtility(SimToolkitOverlayService configUtility, CountryRepository configUtility2) {
        configUtility.resourceHelper = configUtility2;
    }

    public static void setEventTracker(SimToolkitOverlayService eventTracker, EventTracker eventTracker2) {
        eventTracker.eventTracker = eventTracker2;
    }

    /**
     * analytics is used in the service's onCreate, so it must be set before then.
     */
    public static void setAnalytics(SimToolkitOverlayService analytics, AnalyticsHelper analytics2) {
        analytics.analytics = analytics2;
    }
}
