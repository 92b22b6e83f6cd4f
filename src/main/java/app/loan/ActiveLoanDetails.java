/*
 * Pairs an ActiveLoan with a repayment reward text and a RepaymentCategory as one immutable value,
 * with equals, hashCode and toString over all three fields.
 */
package app.loan;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveLoanDetails {


    private final ActiveLoan activeLoan;

    /**
     * The only field that hashCode null-checks; it adds 0 when null.
     */
    private final String repaymentRewardText;


    private final RepaymentCategory repaymentCategory;


    public ActiveLoanDetails(
            ActiveLoan activeLoan,
            String repaymentRewardText,
            RepaymentCategory repaymentCategory
    ) {
        this.activeLoan = activeLoan;
        this.repaymentRewardText = repaymentRewardText;
        this.repaymentCategory = repaymentCategory;
    }


    public ActiveLoan getActiveLoan() {
        return activeLoan;
    }

    public RepaymentCategory getRepaymentCategory() {
        return repaymentCategory;
    }

    public String getRepaymentRewardText() {
        return repaymentRewardText;
    }

    /**
     * The loan is compared through ActiveLoan.equals and the text through Intrinsics.areEqual. The
     * enum is compared by identity, which is enough because each constant exists once.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ActiveLoanDetails)) {
            return false;
        }
        ActiveLoanDetails other = (ActiveLoanDetails) obj;
        if (Intrinsics.areEqual((Object) activeLoan, (Object) other.activeLoan)) {
            if (Intrinsics.areEqual((Object) repaymentRewardText, (Object) other.repaymentRewardText)) {
                if (repaymentCategory == other.repaymentCategory) {
                    return true;
                } else return false;
            } else return false;
        } else return false;
    }


    public String toString() {

        return "ActiveLoanDetails("

                + "activeLoan="

                + ((Object) activeLoan)

                + ", repaymentRewardText="

                + ((Object) repaymentRewardText)
                + ", repaymentCategory="

                + ((Object) repaymentCategory)
                + ")";
    }


    /**
     * Folds the loan hash, the text hash (0 if null) and the category hash with 31. A null
     * activeLoan or repaymentCategory throws NullPointerException here.
     */
    public int hashCode() {
        return ((activeLoan.hashCode() * 31
                + (repaymentRewardText == null ? 0 : repaymentRewardText.hashCode())) * 31)
                + repaymentCategory.hashCode();
    }
}
