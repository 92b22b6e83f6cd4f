/*
 * Kinds of loan transaction; isRepayment is true for both repayment kinds and false only for
 * DISBURSEMENT.
 */
package app.loan;

public enum ActiveLoanTransactionType {
    DISBURSEMENT,
    REPAYMENT_COMPLETED,
    REPAYMENT_CANCELLED;

    public final boolean isRepayment() {
        return this == REPAYMENT_COMPLETED || this == REPAYMENT_CANCELLED;
    }
}
