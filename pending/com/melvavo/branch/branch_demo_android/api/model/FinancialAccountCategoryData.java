/*
 * Read-only holder that pairs an FAQ link with a set of localized labels; both fields have getters
 * only.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class FinancialAccountCategoryData {
    private FaqLink faqButton;
    private LocalizedLabels labels;

    public FaqLink getFaqButton() {
        return faqButton;
    }

    public LocalizedLabels getLabels() {
        return labels;
    }
}
