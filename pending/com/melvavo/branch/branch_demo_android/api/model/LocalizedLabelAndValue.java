/*
 * Read-only pair of localized label lists, one for labels and one for values, each resolved by
 * locale through LocalizedLabels.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class LocalizedLabelAndValue {
    private LocalizedLabels labels;
    private LocalizedLabels values;

    public LocalizedLabels getLabels() {
        return labels;
    }

    public LocalizedLabels getValues() {
        return values;
    }
}
