/*
 * Pairs each transaction type with a string code used by toString and fromString.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public enum TransactionType {

    REPAYMENT("type_repayment"),
    DISBURSEMENT("type_disbursement"),
    CREDIT("type_credit_loan"),
    DEPOSIT("type_deposit"),
    INTEREST("type_savings_interest"),
    WITHDRAWAL("type_withdrawal");

    private final String type;

    TransactionType(String type) {
        this.type = type;
    }

    /**
     * Case-sensitive match on the code: "type_credit_loan" gives CREDIT, but "credit" or null
     * gives null.
     */
    public static TransactionType fromString(String type) {
        for (TransactionType t : values()) {
            if (t.type.equals(type)) {
                return t;
            }
        }
        return null;
    }

    /**
     * Only REPAYMENT and CREDIT pass. DISBURSEMENT, DEPOSIT, INTEREST and WITHDRAWAL do not.
     */
    public boolean isRepaymentOrCredit() {
        return this == REPAYMENT || this == CREDIT;
    }

    @Override
    public String toString() {
        return type;
    }
}
