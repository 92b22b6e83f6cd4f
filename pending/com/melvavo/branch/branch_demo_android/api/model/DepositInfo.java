/*
 * Display text is the localized label text, a space, then the account number. Labels must be set
 * before getDisplayText is called.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class DepositInfo {
    private LocalizedLabels labels;
    private String accountNumber;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getDisplayText() {
        return String.format("%s %s", labels.getLocalizedText(), accountNumber);
    }

    public LocalizedLabels getLabels() {
        return labels;
    }
}
