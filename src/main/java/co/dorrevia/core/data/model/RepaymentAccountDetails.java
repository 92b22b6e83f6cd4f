/*
 * Pairs a repayment account with the user's repayment account and decides whether both carry
 * enough data to be used.
 */
package co.dorrevia.core.data.model;

public class RepaymentAccountDetails {
    private RepaymentAccount repaymentAccount;
    private UserRepaymentAccount userRepaymentAccount;

    public RepaymentAccountDetails(RepaymentAccount repaymentAccount, UserRepaymentAccount userRepaymentAccount) {
        this.repaymentAccount = repaymentAccount;
        this.userRepaymentAccount = userRepaymentAccount;
    }

    /**
     * The checks run left to right and short-circuit, so each null test guards the call after it.
     * True only when both accounts exist, both label sets are non-empty, and the repayment account
     * has a number; the user account's number is not checked. For example, labels of size 0 on
     * either account give false.
     */
    public boolean isComplete() {
        return repaymentAccount != null &&
                repaymentAccount.getLabels() != null &&
                repaymentAccount.getLabels().size() > 0 &&
                repaymentAccount.getAccountNumber() != null &&
                userRepaymentAccount != null &&
                userRepaymentAccount.getLabels() != null &&
                userRepaymentAccount.getLabels().size() > 0;
    }

    public RepaymentAccount getRepaymentAccount() {
        return repaymentAccount;
    }

    public UserRepaymentAccount getUserRepaymentAccount() {
        return userRepaymentAccount;
    }
}
