/*
 * Sets itself as the focus listener of each field and as the selection listener of each picker
 * field. Focus gain stores the field's current text in valuesOnFocus, and focus loss removes it
 * and compares. It reports to the event tracker and the analytics tracker only when the text
 * changed. The builder supplies trackers, screen name, fields and an extra picker listener, and
 * any of these may be left unset.
 */
package co.dorrevia.core.util;

import app.analytics5.AnalyticsHelper;
import app.analytics5.ElementType;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.ui.AccountFieldInput;
import co.dorrevia.core.ui.PickerField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tracks how the user fills a form: a text field is reported as entered when it loses focus with
 * a value other than the one it had on gaining focus, and a picker is reported as selected. Picker
 * selections are passed on to the picker listener given to the builder. release() detaches the
 * tracker from its fields.
 */
public class FormFieldTracker implements AccountFieldInput.FocusChangedListener {

    private final EventTracker eventTracker;
    private final AnalyticsHelper analyticsHelper;
    private final String screenName;
    private final PickerField.SelectionListener pickerListener;
    private final List<AccountFieldInput> fields = new ArrayList<>();
    private final Map<AccountFieldInput, String> valuesOnFocus = new HashMap<>();

    private FormFieldTracker(Builder builder) {
        this.eventTracker = builder.eventTracker;
        this.analyticsHelper = builder.analyticsHelper;
        this.screenName = builder.screenName;
        this.pickerListener = builder.pickerListener;
        // Fields are copied into the tracker's own list and nulls are skipped, so later changes to
        // the builder's list do not reach the tracker.
        if (builder.fields != null) {
            for (AccountFieldInput field : builder.fields) {
                if (field != null) {
                    this.fields.add(field);
                }
            }
        }
        for (AccountFieldInput field : fields) {
            field.setOnFocusChangedListener(this);
            // The tracker takes the picker's listener slot and calls pickerListener itself after
            // tracking.
            if (field instanceof PickerField) {
                ((PickerField) field).setListener(this::onPickerSelectionChanged);
            }
        }
    }

    @Override
    public void onFocusGained(AccountFieldInput field) {
        // Null text is stored as the empty string, so null and empty count as the same value.
        valuesOnFocus.put(field, valueOf(field.getText()));
    }

    @Override
    public void onFocusLost(AccountFieldInput field) {
        // Removing instead of reading keeps the map from holding fields that lost focus. A loss
        // with no recorded gain, such as after release, reports nothing.
        String oldValue = valuesOnFocus.remove(field);
        String newValue = valueOf(field.getText());
        // Example: a field gained with "" and lost with "Ann" tracks ENTERED and a change from ""
        // to "Ann". Lost with "" again, it tracks nothing.
        if (oldValue == null || oldValue.equals(newValue)) {
            return;
        }
        String subject = fieldName(field.getAccountField());
        // The event tracker is called even without a screen name; analytics needs both the helper
        // and the screen name.
        if (eventTracker != null) {
            eventTracker.track(EventAction.ENTERED, screenName, subject);
        }
        if (analyticsHelper != null && screenName != null) {
            analyticsHelper.getTracker().trackChange(screenName, subject, oldValue, newValue);
        }
    }

    private void onPickerSelectionChanged(PickerField pickerField) {
        String subject = fieldName(pickerField.getAccountField());
        if (eventTracker != null) {
            eventTracker.track(EventAction.SELECTED, screenName, subject);
        }
        if (analyticsHelper != null && screenName != null) {
            analyticsHelper.getTracker().trackSelection(screenName, subject, pickerField.getText());
        }
        // This runs after both trackers, so the outer listener is called only once the selection
        // has been tracked.
        if (pickerListener != null) {
            pickerListener.onSelectionChanged(pickerField);
        }
    }

    /** Stops listening to the fields; picker selections no longer reach the picker listener. */
    public void release() {
        for (AccountFieldInput field : fields) {
            field.setOnFocusChangedListener(null);
            if (field instanceof PickerField) {
                ((PickerField) field).setListener(null);
            }
        }
        // Clearing the lists makes a second release do nothing.
        fields.clear();
        valuesOnFocus.clear();
    }

    private static String valueOf(String text) {
        return text == null ? "" : text;
    }

    private static String fieldName(AccountField accountField) {
        if (accountField == null || accountField.getFieldName() == null) {
            // Fields without an account field or a field name are reported under the text view
            // element name.
            return ElementType.TEXT_VIEW.getElementName();
        }
        return accountField.getFieldName();
    }

    public static class Builder {
        private EventTracker eventTracker;
        private AnalyticsHelper analyticsHelper;
        private String screenName;
        private PickerField.SelectionListener pickerListener;
        private List<? extends AccountFieldInput> fields;

        public Builder setTracking(EventTracker eventTracker, AnalyticsHelper analyticsHelper, String screenName) {
            this.eventTracker = eventTracker;
            this.analyticsHelper = analyticsHelper;
            this.screenName = screenName;
            return this;
        }

        public Builder withTrackers(EventTracker eventTracker, AnalyticsHelper analyticsHelper, String screenName) {
            return setTracking(eventTracker, analyticsHelper, screenName);
        }

        public Builder setPickerListener(PickerField.SelectionListener pickerListener) {
            this.pickerListener = pickerListener;
            return this;
        }

        public Builder setFields(List<? extends AccountFieldInput> fields) {
            this.fields = fields;
            return this;
        }

        public Builder withFields(List<? extends AccountFieldInput> fields) {
            return setFields(fields);
        }

        public FormFieldTracker build() {
            // Without setFields the tracker has no fields and reports nothing; unset trackers are
            // skipped at each event.
            return new FormFieldTracker(this);
        }
    }
}
