/*
 * Repayment account data: an account number plus two sets of localized labels, one for display and
 * one for extra information.
 */
package co.dorrevia.core.data.model;

public class RepaymentAccount {

    private LocalizedLabels labels;
    private LocalizedLabels extraInfo;
    private String accountNumber;

    public String getAccountNumber() {
        return accountNumber;
    }

    public LocalizedLabels getExtraInfo() {
        return extraInfo;
    }

    public LocalizedLabels getLabels() {
        return labels;
    }

    /**
     * Returns null when no labels are present, instead of throwing.
     */
    public String getLocalizedText() {
        return labels != null ? labels.getLocalizedText() : null;
    }
}
