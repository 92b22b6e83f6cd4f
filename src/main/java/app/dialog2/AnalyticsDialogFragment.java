/*
 * On dismissal, reports a "picker_dialog" event for any bottom sheet that has a screen name in its
 * arguments. onDismiss reads "extra_screen_name", and trackDismiss builds the property list from
 * the dialog title, the selected value and the subclass's extra properties. It then sends them
 * through the injected AnalyticsHelper's common properties. Subclasses supply the selected value
 * text and the extra properties. The analyticsHelper field must be injected before the first
 * tracked dismissal.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.analytics5.AnalyticsHelper;
import app.analytics5.PropertyMapper;

import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.data.remote.event.Property;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public abstract class AnalyticsDialogFragment extends BaseBottomSheet {

    public static final Companion Companion = new Companion(null);

    @Inject
    public EventTracker eventTracker;

    @Inject
    public AnalyticsHelper analyticsHelper;

    /**
     * The picker name sent to analytics is the dialog's title text.
     */
    private String getPickerName() {
        return getTitleText();
    }

    private void trackDismiss(String screenName, boolean isCanceled) {
        // A cancel is reported as CANCELED and skips value_selected; any other dismissal counts as
        // SELECTED.
        EventAction action = isCanceled ? EventAction.CANCELED : EventAction.SELECTED;

        List<Property> properties = new ArrayList();
        properties.add(new Property("picker_name", getPickerName()));

        if (!isCanceled) {

            // value_selected is added only when the subclass returns non-null text.
            String value = getSelectedValueText();
            if (value != null) {
                properties.add(new Property("value_selected", value));
            }
        }


        // A null map adds nothing; each key must be a String or the cast throws
        // ClassCastException.
        HashMap<String, ?> additionalPropertyMap = getAnalyticsProperties();
        if (additionalPropertyMap != null) {
            // Copies the additional analytics properties into the list of properties.
            for (Map.Entry entry : additionalPropertyMap.entrySet()) {
                properties.add(new Property(
                        (String) entry.getKey(),
                        entry.getValue())
                );
            }
        }

        // The list is turned into a map by PropertyMapper.toPropertyMap and sent with the screen
        // name, the literal "picker_dialog" and the chosen action.
        getAnalyticsHelper().getCommonProperties().trackEvent(
                screenName,
                "picker_dialog",
                PropertyMapper.toPropertyMap(properties),
                action
        );
    }

    public abstract String getSelectedValueText();

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Bundle arguments = getArguments();
        // Tracking runs only when both the arguments and "extra_screen_name" are present;
        // super.onDismiss runs in every case, after tracking.
        if (arguments != null) {
            String screenName = arguments.getString("extra_screen_name");
            if (screenName != null) {
                trackDismiss(screenName, isDismissedByCancel());
            }
        }

        super.onDismiss(dialog);
    }

    public final AnalyticsHelper getAnalyticsHelper() {
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        // throwUninitializedPropertyAccessException throws, so the return null after it is never
        // reached and callers get either the injected helper or an exception.
        if (analyticsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            return null;
        }
        return analyticsHelper;
    }

    public abstract HashMap<String, ?> getAnalyticsProperties();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
