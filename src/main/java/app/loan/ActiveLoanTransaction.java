/*
 * Immutable record of one loan transaction: its type, date, amount and currency symbol. ActiveLoan
 * keeps these in a list and returns the first one as its latest transaction. The type's
 * isRepayment separates repayment entries from disbursements.
 */
package app.loan;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class ActiveLoanTransaction {

    private final ActiveLoanTransactionType type;

    private final Date date;

    private final float amount;

    private final String currencySymbol;

    public ActiveLoanTransaction(ActiveLoanTransactionType type, Date date, float amount, String currencySymbol) {
        this.type = type;
        this.date = date;
        this.amount = amount;
        this.currencySymbol = currencySymbol;
    }

    
    public float getAmount() {
        return this.amount;
    }

    
    public String getCurrencySymbol() {
        return this.currencySymbol;
    }

    
    public Date getDate() {
        return this.date;
    }

    
    public ActiveLoanTransactionType getType() {
        return this.type;
    }

    
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ActiveLoanTransaction)) {
            return false;
        }
        ActiveLoanTransaction other = (ActiveLoanTransaction) obj;
        // type is an enum, so reference comparison is exact. The other fields use
        // Intrinsics.areEqual, with the amount boxed so that equality matches the floatToIntBits
        // hash.
        if (this.type == other.type) {
            if (Intrinsics.areEqual((Object) this.date, (Object) other.date)) {
                if (Intrinsics.areEqual((Object) Float.valueOf(this.amount), (Object) Float.valueOf(other.amount))) {
                    if (Intrinsics.areEqual((Object) this.currencySymbol, (Object) other.currencySymbol)) {
                        return true;
                    } else return false;
                } else return false;
            } else return false;
        } else return false;
    }

    
    public String toString() {
        return "ActiveLoanTransaction(" + "type=" + ((Object) this.type) + ", date=" + ((Object) this.date) + ","

                + " amount=" + ((Object) this.amount) + ", currencySymbol=" + ((Object) this.currencySymbol)
                + ")";
    }

    
    /**
     * Folds the type, date, amount bits and symbol with 31, in the order equals checks them. Any
     * null object field throws NullPointerException.
     */
    public int hashCode() {
        
        int result = this.type.hashCode() * 31 + this.date.hashCode();
        
        result = result * 31 + Float.floatToIntBits(this.amount);
        
        return result * 31 + this.currencySymbol.hashCode();
    }
    
}
