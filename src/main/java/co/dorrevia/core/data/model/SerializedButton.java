/*
 * Button component data: localized labels and footers, optional upper labels with a checkbox flag,
 * text and background colors, and the action to run.
 */
package co.dorrevia.core.data.model;

/**
 * Indicate display information and action to be taken upon a user event on a button view.
 */
public class SerializedButton extends AlbeVelComponent {
    private LocalizedLabels labels;
    private String backgroundColor;
    private String textColor;
    private ButtonAction action;
    private LocalizedLabels footers;
    private LocalizedLabels upperLabels;
    private boolean upperLabelsCheckBox;
    /**
     * Starts as true, while the upper-label checkbox flag starts false.
     */
    private boolean upperLabelVisibleWhenViewDisabled = true;


    public ButtonAction getAction() {
        return action;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Null-safe localized footer text, unlike getFooters, which returns the raw label set.
     */
    public String getFooterText() {
        return footers == null ? null : footers.getLocalizedText();
    }

    public LocalizedLabels getFooters() {
        return footers;
    }

    public LocalizedLabels getLabels() {
        return labels;
    }

    /**
     * Returns null when labels are absent, instead of throwing.
     */
    public String getText() { return labels == null ? null : labels.getLocalizedText();}

    public String getTextColor() {
        return textColor;
    }

    public LocalizedLabels getUpperLabels() {
        return upperLabels;
    }

    public boolean hasUpperLabelsCheckBox() { return upperLabelsCheckBox; }

    public boolean isUpperLabelVisibleWhenViewDisabled() {
        return upperLabelVisibleWhenViewDisabled;
    }
}
