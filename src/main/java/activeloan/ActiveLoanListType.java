/*
 * Selects which list the bottom sheet shows; its name travels as a string argument.
 */
package activeloan;

public enum ActiveLoanListType {
    ACTIVE_LOAN_SCHEDULE_LIST,
    ACTIVE_LOAN_TRANSACTION_LIST;
}
