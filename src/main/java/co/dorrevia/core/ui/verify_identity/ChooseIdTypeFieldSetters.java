/*
 * Static setters that each store one collaborator into the matching field of a
 * ChooseIdTypeFragment and return nothing. Each field stays null until its setter runs, and the
 * fragment uses these fields in onStart, onViewCreated, onStatus and onRefresh, so every setter
 * has to be called before those callbacks fire.
 */
package co.dorrevia.core.ui.verify_identity;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;
import app.dialog2.DialogLauncher;
import app.survey.SurveyBottomSheetHandler;

import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.NavigationHandler;

import com.google.gson.Gson;

public final class ChooseIdTypeFieldSetters {
    
    public static void setAnalyticsHelper(ChooseIdTypeFragment instance,
                                          AnalyticsHelper analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }

    public static void setSupportNavigator(ChooseIdTypeFragment instance,
                                           DialogLauncher supportNavigator) {
        instance.supportNavigator = supportNavigator;
    }

    public static void setSupportUtility(ChooseIdTypeFragment instance,
            NavigationHandler supportUtility) {
        instance.supportUtility = supportUtility;
    }

    public static void setEventTracker(ChooseIdTypeFragment instance, EventTracker eventTracker
    ) {
        instance.eventTracker = eventTracker;
    }

    public static void setGson(ChooseIdTypeFragment instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Supplies the handler that onRefresh uses to show the survey dialog and that onStatus uses to
     * track the survey's result.
     */
    public static void setLendingSurveyHelper(ChooseIdTypeFragment instance,
                                              SurveyBottomSheetHandler lendingSurveyHelper
    ) {
        instance.lendingSurveyHelper = lendingSurveyHelper;
    }

    /**
     * The AccountStore is stored under the name sharedPreferences; onRefresh reads the lending
     * account details from it.
     */
    public static void setSharedPreferences(ChooseIdTypeFragment instance,
                                            AccountStore sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
