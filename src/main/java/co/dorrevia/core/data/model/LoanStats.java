/*
 * Holds a single count of disbursed loans behind one getter.
 */
package co.dorrevia.core.data.model;

@SuppressWarnings("unused")
public class LoanStats {

    private int disbursedLoanCount;

    public int getDisbursedLoanCount() {
        return disbursedLoanCount;
    }

}
