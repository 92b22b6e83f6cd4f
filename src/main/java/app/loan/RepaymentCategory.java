/*
 * Repayment methods that ActiveLoanDetails can carry, ending with UNKNOWN.
 */
package app.loan;

public enum RepaymentCategory {
    DEBIT_CARD,
    WEB_FORM,
    MOBILE_PUSH_PAYMENT,
    MOBILE_MONEY_TOOLKIT,
    CASH,
    WALLET,
    PAYMENT_INSTRUCTIONS,
    UNKNOWN
}
