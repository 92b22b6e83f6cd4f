/*
 * Holds loan offers and finds one by status.
 */
package co.dorrevia.core.data.remote.response;

import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.LoanStatus;

import java.util.List;

public class LoansResponse extends BranchApiResponse {

    protected List<LoanOffer> loans;

    /**
     * Requires a non-null loan list; returns the first offer with the given status, or null.
     */
    public LoanOffer getLoan(LoanStatus status) {
        for (LoanOffer loan : loans) {
            if (loan.getStatus() == status) {
                return loan;
            }
        }

        return null;
    }

    public List<LoanOffer> getLoans() {
        return loans;
    }
}
