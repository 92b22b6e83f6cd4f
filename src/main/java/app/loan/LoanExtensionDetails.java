/*
 * Immutable set of preformatted strings describing a loan extension offer, plus a flag saying
 * whether the offer is valid. The fee, the amount due and the new due date arrive as display text,
 * so no arithmetic or date handling happens here. equals, hashCode and toString cover all five
 * fields in declaration order.
 */
package app.loan;

import kotlin.jvm.internal.Intrinsics;

public final class LoanExtensionDetails {

    /**
     * Checked first in equals, and seeds hashCode as 1 or 0.
     */
    private final boolean isLoanExtensionOfferValid;

    private final String description;

    private final String displayExtensionFee;

    private final String displayAmountDue;

    /**
     * Kept as a String, not a Date, so comparison is textual: two strings naming the same day in
     * different formats are unequal.
     */
    private final String newDueDate;


    public LoanExtensionDetails(
            boolean isLoanExtensionOfferValid,
            String description,
            String displayExtensionFee,
            String displayAmountDue,
            String newDueDate
    ) {
        this.isLoanExtensionOfferValid = isLoanExtensionOfferValid;
        this.description = description;
        this.displayExtensionFee = displayExtensionFee;
        this.displayAmountDue = displayAmountDue;
        this.newDueDate = newDueDate;
    }


    public String getDescription() {
        return description;
    }

    public String getDisplayAmountDue() {
        return displayAmountDue;
    }

    public String getDisplayExtensionFee() {
        return displayExtensionFee;
    }

    public String getNewDueDate() {
        return newDueDate;
    }

    public boolean isLoanExtensionOfferValid() {
        return isLoanExtensionOfferValid;
    }

    /**
     * Returns false at the first mismatch. Strings are compared by content through
     * Intrinsics.areEqual, which also lets two nulls match.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LoanExtensionDetails)) {
            return false;
        }
        LoanExtensionDetails other = (LoanExtensionDetails) obj;
        if (isLoanExtensionOfferValid == other.isLoanExtensionOfferValid) {
            if (Intrinsics.areEqual((Object) description, (Object) other.description)) {
                if (Intrinsics.areEqual((Object) displayExtensionFee, (Object) other.displayExtensionFee)) {
                    if (Intrinsics.areEqual((Object) displayAmountDue, (Object) other.displayAmountDue)) {
                        if (Intrinsics.areEqual((Object) newDueDate, (Object) other.newDueDate))
                            return true;
                        else return false;
                    } else return false;
                } else return false;
            } else return false;
        } else return false;
    }

    public String toString() {
        return "LoanExtensionDetails("
                + "isLoanExtensionOfferValid="
                + isLoanExtensionOfferValid
                + ", description="


                + ((Object) description)
                + ", displayExtensionFee="


                + ((Object) displayExtensionFee)
                + ", displayAmountDue="
                + ((Object) displayAmountDue)
                + ", newDueDate="


                + ((Object) newDueDate)
                + ")";
    }


    /**
     * Starts at 1 for a valid offer and 0 otherwise, then folds in each string with 31. For
     * example, a valid offer whose description is "a" (hash 97) gives 1*31+97 = 128 before the fee
     * string is added. Unlike equals, this throws NullPointerException if any string is null.
     */
    public int hashCode() {


        int result = isLoanExtensionOfferValid ? 1 : 0;

        result = result * 31 + description.hashCode();

        result = result * 31 + displayExtensionFee.hashCode();

        result = result * 31 + displayAmountDue.hashCode();

        return result * 31 + newDueDate.hashCode();
    }

}
