/*
 * Menu entry made of a localized title and a ButtonAction. The title yields both display text and
 * a click-event key.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class OptionsMenuItem {
    private LocalizedLabels title;
    private ButtonAction action;

    public ButtonAction getAction() {
        return action;
    }

    /**
     * Takes the en label, or getLabel's fallback, and turns it into a key: Help Center becomes
     * help_center. A missing title or an empty list gives unknown.
     */
    public String getTitleForClickEvent() {
        LocalizedLabel label = title != null ? title.getLabel("en") : null;
        return label != null ? label.getText().toLowerCase().replace(" ", "_") : "unknown";
    }

    /**
     * Returns an empty string only when title is null. An empty label list makes getLocalizedText
     * return null.
     */
    public String getTitleText() {
        return title == null ? "" : title.getLocalizedText();
    }
}
