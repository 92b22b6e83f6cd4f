/*
 * A named cash repayment location whose display text comes from localized labels.
 */
package co.dorrevia.core.data.model;

public class RepaymentLocation {
    private String locationName;
    private LocalizedLabels labels;

    /**
     * Returns null when labels are absent.
     */
    public String getLocalizedText() { return labels != null ? labels.getLocalizedText() : null; }

    public String getLocationName() {
        return locationName;
    }
}
