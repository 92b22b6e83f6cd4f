/*
 * A mutable holder that pairs a ButtonAction with a title and a labels string; each field starts
 * null and is set without checks. BillPaymentScreenExtras uses it for the JSON contact_button
 * entry.
 */
package co.dorrevia.feature.airtimedata.model;

import co.dorrevia.core.data.model.ButtonAction;

public final class ActionWrapper {
    private ButtonAction action;
    private String labels;
    private String title;

    public final ButtonAction getAction() {
        return action;
    }

    public final String getLabels() {
        return labels;
    }

    public final String getTitle() {
        return title;
    }

    public final void setAction(ButtonAction buttonAction) {
        action = buttonAction;
    }

    public final void setLabels(String str) {
        labels = str;
    }

    public final void setTitle(String str) {
        title = str;
    }
}
