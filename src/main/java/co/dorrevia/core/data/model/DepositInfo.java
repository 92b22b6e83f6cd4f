/*
 * Pairs a deposit account number with labels; getDisplayText shows the localized label, a space
 * and then the number, and it throws a NullPointerException if labels is unset.
 */
package co.dorrevia.core.data.model;

public class DepositInfo {

    private String accountNumber;
    private LocalizedLabels labels;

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
