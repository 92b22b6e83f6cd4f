/*
 * A menu entry made of a multilingual title and an action, with one method giving the title as
 * shown text and one giving it as a click-event key.
 */
package co.dorrevia.core.data.model;

public class OptionsMenuItem {
    private ButtonAction action;
    private LocalizedLabels title;

    /**
     * Lowercases the label chosen by getLabel("en") and turns spaces into underscores, so "Help
     * Center" becomes "help_center". It returns "unknown" when there is no title or the title list
     * is empty.
     */
    public String getTitleForClickEvent() {
        LocalizedLabels title = this.title;
        LocalizedLabel label = title != null ? title.getLabel("en") : null;
        return label != null ? label.getText().toLowerCase().replace(" ", "_") : "unknown";
    }

    public ButtonAction getAction() {
        return this.action;
    }

    public String getTitleText() {
        LocalizedLabels title = this.title;
        // Gives "" only when the title is null; an empty title list still yields null from
        // getLocalizedText.
        return title == null ? "" : title.getLocalizedText();
    }
}
