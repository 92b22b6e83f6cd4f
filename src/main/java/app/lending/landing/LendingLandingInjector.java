/*
 * Static setters that store the navigator, preferences and survey helper into a
 * LendingLandingFragment's public fields during Hilt injection.
 */
package app.lending.landing;

import app.dialog2.DialogLauncher;

import app.survey.SurveyBottomSheetHandler;

import co.dorrevia.core.util.DeviceInfoProvider;

public final class LendingLandingInjector {
    public static void setNavigator(LendingLandingFragment instance, DialogLauncher navigator) {
        instance.navigator = navigator;
    }

    public static void setPreferences(LendingLandingFragment instance, DeviceInfoProvider preferences) {
        instance.preferences = preferences;
    }

    /**
     * Until this runs, getLendingSurveyHelper throws.
     */
    public static void setLendingSurveyHelper(LendingLandingFragment instance, SurveyBottomSheetHandler lendingSurveyHelper) {
        instance.lendingSurveyHelper = lendingSurveyHelper;
    }
}
