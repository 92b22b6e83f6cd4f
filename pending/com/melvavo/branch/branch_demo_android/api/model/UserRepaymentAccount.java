/*
 * Wraps localized labels, and getLocalizedText yields null when labels are absent instead of
 * failing.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class UserRepaymentAccount {

    private LocalizedLabels labels;

    public LocalizedLabels getLabels() {
        return labels;
    }

    public String getLocalizedText() {
        return labels != null ? labels.getLocalizedText() : null;
    }
}
