/*
 * Wraps optional localized labels and reads their text, giving null when no labels are set.
 */
package co.dorrevia.core.data.model;

public class UserRepaymentAccount {
    private LocalizedLabels labels;

    public LocalizedLabels getLabels() {
        return labels;
    }

    public String getLocalizedText() {
        return labels!=null?labels.getLocalizedText():null;
    }
}
