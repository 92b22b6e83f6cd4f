/*
 * Decides whether to show the drop-off survey sheet and records each answer as an analytics event.
 * showSurvey opens a shuffled-options picker with the reason's question and options, but only
 * while the AccountStore flag says the survey has not been answered. trackAnswer then sends the
 * chosen option, its value unless cancelled, and any extra property under the given screen name.
 * Only a call with cancelled false sets that flag, so a dismissed survey can be offered again by a
 * later showSurvey call.
 */
package app.survey;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.account.AccountStore;

import app.analytics5.AnalyticsHelper;
import app.analytics5.PropertyMapper;

import app.dialog2.DialogLauncher;
import app.dialog2.PickerDialogFragment;

import co.dorrevia.core.data.model.DropOffReason;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.data.remote.event.Property;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class SurveyBottomSheetHandler {
    private final AccountStore preferences;
    private final EventTracker eventTracker;
    private final AnalyticsHelper analyticsHelper;
    private final DialogLauncher bottomSheetUtility;

    public SurveyBottomSheetHandler(AccountStore sharedPreferences, EventTracker eventTracker, AnalyticsHelper analyticsHelper, DialogLauncher bottomSheetUtility) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        Intrinsics.checkNotNullParameter(bottomSheetUtility, "bottomSheetUtility");
        this.preferences = sharedPreferences;
        this.eventTracker = eventTracker;
        this.analyticsHelper = analyticsHelper;
        this.bottomSheetUtility = bottomSheetUtility;
    }

    /**
     * The check is on the string, so option "cancelled" yields just the option property and drops
     * value; any other option yields option then value.
     */
    private final Property[] buildOptionProperties(String option, String value) {
        if (Intrinsics.areEqual(option, "cancelled")) {
            return new Property[]{new Property("option", option)};
        }
        return new Property[]{new Property("option", option), new Property("value", value)};
    }

    public final PickerDialogFragment showSurvey(Context context, FragmentManager fragmentManager, DropOffReason reason) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // Returns null and shows nothing when the survey was already answered or no reason is
        // given, so callers must handle a null result.
        if (this.preferences.hasLendingDropOffSurveyShown() || reason == null) {
            return null;
        }
        // Mask 16 leaves the fifth picker argument at its default value
        return DialogLauncher.showShuffledOptionsPicker$default(this.bottomSheetUtility, context, fragmentManager, reason.getQuestion(), reason.getOptions(), null, 16, null);
    }

    public final void trackAnswer(boolean cancelled, String option, String value, String screenName, Property extras) {
        // Without a screen name nothing is tracked and the shown flag stays unchanged.
        if (screenName == null) {
            return;
        }
        // Example: trackAnswer(true, "Too slow", "3", "loan", null) sends the single property
        // option=cancelled and leaves the survey unmarked.
        if (cancelled) {
            option = "cancelled";
        }
        // Copied into a mutable list so extras can be appended after the option properties.
        List<Property> properties = ArraysKt.toMutableList(buildOptionProperties(option, value));
        if (extras != null) {
            properties.add(extras);
        }
        // Sent as a CLICKED event under the fixed name survey_bottom_sheet, starting from the
        // helper's common properties.
        this.analyticsHelper.getCommonProperties().track(screenName, "survey_bottom_sheet", PropertyMapper.toPropertyMap(properties), EventAction.CLICKED);
        // Marking happens after tracking, and only for answers that were not cancelled.
        if (!cancelled) {
            this.preferences.markLendingDropOffSurveyShown();
        }
    }

    /** The answer with no extra property, as the Kotlin screens call it. */
    public final void trackAnswer(boolean cancelled, String option, String value, String screenName) {
        trackAnswer(cancelled, option, value, screenName, null);
    }

    // Bit 0x10 of the mask replaces extras with its default (null)
    public static void trackSurvey$default(SurveyBottomSheetHandler handler, boolean cancelled, String option, String value, String screenName, Property extras, int mask, Object marker) {
        handler.trackAnswer(cancelled, option, value, screenName, (mask & 0x10) != 0 ? null : extras);
    }

    public final void trackSurvey(boolean cancelled, String option, String value, String screenName) {
        // Mask 16 sets bit 0x10, so extras becomes null and this call behaves like the
        // four-argument trackAnswer.
        trackSurvey$default(this, cancelled, option, value, screenName, null, 16, null);
    }
}
