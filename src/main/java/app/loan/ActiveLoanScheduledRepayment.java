/*
 * Immutable record of one scheduled repayment: its total amount, currency symbol, due date, and
 * two flags saying whether it is due today and whether it is paid. ActiveLoan scans a list of
 * these by isPaid to pick the first unpaid one. Equality, hashing and the text form cover all five
 * fields in declaration order.
 */
package app.loan;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class ActiveLoanScheduledRepayment {

    private final float amountTotal;

    private final String currencySymbol;

    /**
     * A mutable Date held by reference. Changing it afterwards also changes the results of equals
     * and hashCode, which matters if this object sits in a hashed collection.
     */
    private final Date dueDate;

    private final boolean isDueToday;

    /**
     * The flag that ActiveLoan.getFirstUnpaidRepayment tests; an entry is returned only when this
     * is false.
     */
    private final boolean isPaid;

    public ActiveLoanScheduledRepayment(float amountTotal, String currencySymbol, Date dueDate, boolean isDueToday, boolean isPaid) {
        this.amountTotal = amountTotal;
        this.currencySymbol = currencySymbol;
        this.dueDate = dueDate;
        this.isDueToday = isDueToday;
        this.isPaid = isPaid;
    }


    public float getAmountTotal() {
        return amountTotal;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public boolean isDueToday() {
        return isDueToday;
    }

    public boolean isPaid() {
        return isPaid;
    }

    /**
     * Stops at the first differing field. amountTotal is boxed, so Float.equals compares exact
     * bits. dueDate uses Date.equals, which means the same millisecond value.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ActiveLoanScheduledRepayment)) {
            return false;
        }
        ActiveLoanScheduledRepayment other = (ActiveLoanScheduledRepayment) obj;
        if (Intrinsics.areEqual((Object) amountTotal, (Object) other.amountTotal)) {
            if (Intrinsics.areEqual((Object) currencySymbol, (Object) other.currencySymbol)) {
                if (Intrinsics.areEqual((Object) dueDate, (Object) other.dueDate)) {
                    if (isDueToday == other.isDueToday) {
                        if (isPaid == other.isPaid)
                            return true;
                        else return false;
                    } else return false;
                } else return false;
            } else return false;
        } else return false;
    }

    public String toString() {
        return "ActiveLoanScheduledRepayment("
                + "amountTotal="
                + ((Object) amountTotal)
                + ", currencySymbol="


                + ((Object) currencySymbol)
                + ", dueDate="


                + ((Object) dueDate)
                + ", isDueToday="
                + isDueToday
                + ", isPaid="
                + isPaid
                + ")";
    }

    
    /**
     * Starts from the amount's bits and folds in the symbol, the date and both flags with 31. For
     * example, with a running result r after the date, isDueToday true and isPaid false give
     * (r*31+1)*31. A null symbol or date throws NullPointerException.
     */
    public int hashCode() {
        
        int result = Float.floatToIntBits(amountTotal);

        result = result * 31 + currencySymbol.hashCode();
        
        result = result * 31 + dueDate.hashCode();

        result = result * 31 + (isDueToday ? 1 : 0);

        return result * 31 + (isPaid ? 1 : 0);
    }
    
}
