/*
 * Immutable snapshot of one loan: identifiers, currency, late and defaulted flags, float money
 * amounts, a payment account string, and two lists holding the repayment schedule and the
 * transaction history. Every value is fixed at construction and read back through getters. The
 * lists are stored as passed in, so their contents and order come from the caller.
 * getFirstUnpaidRepayment and getLatestTransaction both take their answer from that list order.
 * equals, hashCode and toString cover all thirteen fields, so two loans are equal only when every
 * field, including each list element, matches.
 */
package app.loan;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

public final class ActiveLoan {

    private final String id;

    private final String currency;

    private final String currencySymbol;

    private final String financialAccountId;

    private final boolean isLate;

    private final boolean isDefaulted;

    /**
     * The amounts are floats, so equals and hashCode compare their exact bits, with no tolerance
     * for rounding.
     */
    private final float balance;

    private final float nextAmountDue;

    private final float nextLateFees;

    private final float totalLateFees;

    private final String paymentAccountString;

    /**
     * getFirstUnpaidRepayment scans this list from the front, so list order decides which unpaid
     * entry it returns.
     */
    private final List<ActiveLoanScheduledRepayment> scheduledRepayments;

    /**
     * getLatestTransaction reads element 0 of this list.
     */
    private final List<ActiveLoanTransaction> transactions;

    /**
     * Each argument is assigned unchanged and none is checked. Nulls are accepted here and only
     * fail later: hashCode throws NullPointerException on a null id, and the two list methods
     * throw on a null list.
     */
    public ActiveLoan(
            String id,
            String currency,
            String currencySymbol,
            String financialAccountId,
            boolean isLate,
            boolean isDefaulted,
            float balance,
            float nextAmountDue,
            float nextLateFees,
            float totalLateFees,
            String paymentAccountString,
            List<ActiveLoanScheduledRepayment> scheduledRepayments,
            List<ActiveLoanTransaction> transactions
    ) {
        this.id = id;
        this.currency = currency;
        this.currencySymbol = currencySymbol;
        this.financialAccountId = financialAccountId;
        this.isLate = isLate;
        this.isDefaulted = isDefaulted;
        this.balance = balance;
        this.nextAmountDue = nextAmountDue;
        this.nextLateFees = nextLateFees;
        this.totalLateFees = totalLateFees;
        this.paymentAccountString = paymentAccountString;
        this.scheduledRepayments = scheduledRepayments;
        this.transactions = transactions;
    }


    /**
     * Returns the first scheduled repayment whose isPaid is false, in list order. Example: with
     * entries paid, unpaid, unpaid it returns the second. If the list is empty or every entry is
     * paid, the loop ends and NoSuchElementException is thrown, so callers must handle a fully
     * repaid schedule.
     */
    public ActiveLoanScheduledRepayment getFirstUnpaidRepayment() {

        for (ActiveLoanScheduledRepayment repayment : scheduledRepayments) {
            if (!repayment.isPaid()) {
                return repayment;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");

    }

    /**
     * Delegates to CollectionsKt.first, so which transaction comes back depends on the order the
     * list was built in.
     */
    public ActiveLoanTransaction getLatestTransaction() {

        // On an empty list this throws NoSuchElementException instead of returning null.
        return CollectionsKt.first(transactions);

    }

    public String getPaymentAccountString() {
        return paymentAccountString;
    }

    public float getBalance() {
        return balance;
    }

    public float getNextAmountDue() {
        return nextAmountDue;
    }

    public float getTotalLateFees() {
        return totalLateFees;
    }


    public List<ActiveLoanTransaction> getTransactions() {
        return transactions;
    }

    public List<ActiveLoanScheduledRepayment> getScheduledRepayments() {
        return scheduledRepayments;
    }

    public boolean isDefaulted() {
        return isDefaulted;
    }

    public boolean isLate() {
        return isLate;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public float getNextLateFees() {
        return nextLateFees;
    }

    public String getFinancialAccountId() {
        return financialAccountId;
    }

    public String getId() {
        return id;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal. The floats are boxed first, so Float.equals
     * compares bit patterns: NaN equals NaN, but 0.0f differs from -0.0f, which matches the
     * floatToIntBits values used in hashCode. The lists compare element by element, in order.
     */
    @Override
    public boolean equals(Object o) {


        if (o == this) {
            return true;
        }
        if (!(o instanceof ActiveLoan)) {
            return false;
        }
        ActiveLoan activeLoan = (ActiveLoan) o;
        if (Intrinsics.areEqual((Object) id, (Object) activeLoan.id)) {
            if (Intrinsics.areEqual((Object) currency, (Object) activeLoan.currency)) {
                if (Intrinsics.areEqual((Object) currencySymbol, (Object) activeLoan.currencySymbol)) {
                    if (Intrinsics.areEqual((Object) financialAccountId, (Object) activeLoan.financialAccountId)) {
                        if (isLate == activeLoan.isLate) {
                            if (isDefaulted == activeLoan.isDefaulted) {
                                if (Intrinsics.areEqual((Object) balance, (Object) activeLoan.balance)) {
                                    if (Intrinsics.areEqual((Object) nextAmountDue, (Object) activeLoan.nextAmountDue)) {
                                        if (Intrinsics.areEqual((Object) nextLateFees, (Object) activeLoan.nextLateFees)) {
                                            if (Intrinsics.areEqual((Object) totalLateFees, (Object) activeLoan.totalLateFees)) {
                                                if (Intrinsics.areEqual((Object) paymentAccountString, (Object) activeLoan.paymentAccountString)) {
                                                    if (Intrinsics.areEqual((Object) scheduledRepayments, (Object) activeLoan.scheduledRepayments)) {
                                                        if (Intrinsics.areEqual((Object) transactions, (Object) activeLoan.transactions)) {
                                                            return true;
                                                        } else return false;
                                                    } else return false;
                                                } else return false;
                                            } else return false;
                                        } else return false;
                                    } else return false;
                                } else return false;
                            } else return false;
                        } else return false;
                    } else return false;
                } else return false;
            } else return false;
        } else return false;
    }

    @Override
    public String toString() {

        // The lists print through their own toString, so each repayment and transaction appears
        // with its fields.
        return "ActiveLoan("
                + "id="
                + ((Object) id)
                + ", currency="

                + ((Object) currency)
                + ", currencySymbol="
                + ((Object) currencySymbol)
                + ", financialAccountId="
                + ((Object) financialAccountId)
                + ", isLate="
                + isLate
                + ", isDefaulted="
                + isDefaulted
                + ", balance="
                + balance
                + ", nextAmountDue="

                + ((Object) nextAmountDue)

                + ", nextLateFees="

                + ((Object) nextLateFees)

                + ", totalLateFees="

                + ((Object) totalLateFees)
                + ", paymentAccountString="
                + paymentAccountString
                + ", scheduledRepayments="

                + ((Object) scheduledRepayments)

                + ", transactions="

                + ((Object) transactions)

                + ")";

    }

    /**
     * A 31-multiplier fold over the same fields, in the same order as equals; int overflow simply
     * wraps. Only financialAccountId is null-checked and adds 0 when null; any other null object
     * field throws NullPointerException here.
     */
    public int hashCode() {

        int result = id.hashCode() * 31 + currency.hashCode();


        result = result * 31 + currencySymbol.hashCode();


        result = result * 31 + (financialAccountId == null ? 0 : financialAccountId.hashCode());


        // Booleans add 1 or 0; for example, isLate true after a running result r gives r*31+1.
        result = result * 31 + (isLate ? 1 : 0);

        result = result * 31 + (isDefaulted ? 1 : 0);

        // floatToIntBits yields the same bit pattern that Float.equals compares, so floats that
        // are equal always hash equally.
        result = result * 31 + Float.floatToIntBits(balance);

        result = result * 31 + Float.floatToIntBits(nextAmountDue);

        result = result * 31 + Float.floatToIntBits(nextLateFees);

        result = result * 31 + Float.floatToIntBits(totalLateFees);

        result = result * 31 + paymentAccountString.hashCode();

        result = result * 31 + scheduledRepayments.hashCode();

        return result * 31 + transactions.hashCode();
    }
}
