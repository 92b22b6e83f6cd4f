/*
 * Sends an analytics click event for the option a user picks on a survey bottom sheet and, for a
 * non-cancelled pick, marks the investment drop-off survey as shown in the account store.
 * trackSurveyOption builds the option properties, appends the optional sheet-type property, and
 * tracks them as a CLICKED event keyed by the survey id and "survey_bottom_sheet". The static
 * $default helper clears the sheet type when the caller's mask says it was omitted.
 */
package app.survey.sheet;

import app.account.AccountStore;

import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.ArraysKt;

import app.analytics5.AnalyticsHelper;
import app.analytics5.PropertyMapper;

import app.dialog2.DialogLauncher;

public final class SurveyBottomSheetTracker {
    private final AnalyticsHelper analyticsHelper;
    private final DialogLauncher bottomSheetUtility;
    /**
     * Account store in which a non-cancelled survey pick is recorded.
     */
    private final AccountStore sharedPreferences;

    public SurveyBottomSheetTracker(AnalyticsHelper analyticsHelper, DialogLauncher bottomSheetUtility, AccountStore sharedPreferences) {
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        Intrinsics.checkNotNullParameter(bottomSheetUtility, "bottomSheetUtility");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.analyticsHelper = analyticsHelper;
        this.bottomSheetUtility = bottomSheetUtility;
        this.sharedPreferences = sharedPreferences;
    }

    public static void trackSurveyOption$default(SurveyBottomSheetTracker tracker, boolean cancelled, String selectedOption, String displayName, String surveyId, Property sheetTypeProperty, int mask, Object marker) {
        // bit 4 of the mask means the caller left out sheetTypeProperty
        if ((mask & 16) != 0) {
            sheetTypeProperty = null;
        }
        tracker.trackSurveyOption(cancelled, selectedOption, displayName, surveyId, sheetTypeProperty);
    }

    /**
     * The option "cancelled" passes "option" and "cancelled" to createOptionValueArray and drops
     * the display name; any other option passes the option and its display name.
     */
    private final Property[] buildOptionProperties(String selectedOption, String displayName) {
        if (Intrinsics.areEqual(selectedOption, "cancelled")) {
            Property[] cancelledProperties = Property.createOptionValueArray("option", selectedOption);
            Intrinsics.checkNotNullExpressionValue(cancelledProperties, "{\n            Property.c…selectedOption)\n        }");
            return cancelledProperties;
        }
        Property[] optionProperties = Property.createOptionValueArray(selectedOption, displayName);
        Intrinsics.checkNotNullExpressionValue(optionProperties, "{\n            Property.c…n, displayName)\n        }");
        return optionProperties;
    }

    public final void trackSurveyOption(boolean cancelled, String selectedOption, String displayName, String surveyId, Property sheetTypeProperty) {
        // Without a survey id nothing is tracked and the shown flag is not set.
        if (surveyId == null) {
            return;
        }
        // A cancel replaces selectedOption with "cancelled"; a selectedOption equal to "cancelled"
        // takes the same branch even when cancelled is false.
        List<Property> mutableList = ArraysKt.toMutableList(buildOptionProperties(cancelled ? "cancelled" : selectedOption, displayName));
        if (sheetTypeProperty != null) {
            mutableList.add(sheetTypeProperty);
        }
        this.analyticsHelper.getCommonProperties().trackEvent(surveyId, "survey_bottom_sheet", PropertyMapper.toPropertyMap(mutableList), EventAction.CLICKED);
        // Only a non-cancelled pick marks the survey as shown, and only after the event has been
        // sent.
        if (!cancelled) {
            this.sharedPreferences.markInvestmentDropOffSurveyShown();
        }
    }
}
