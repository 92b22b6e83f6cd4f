/*
 * Pairs a link with labels. getLocalizedText returns null when no labels are set.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class FaqLink {
    private String link;
    private LocalizedLabels labels;

    public String getLink() {
        return link;
    }

    public String getLocalizedText() {
        return labels != null ? labels.getLocalizedText() : null;
    }
}
