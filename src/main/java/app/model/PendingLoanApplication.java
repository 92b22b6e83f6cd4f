package app.model;

import co.dorrevia.core.data.model.LoanOffer;

/**
 * A loan application saved while the session was not yet synced. It is stored as JSON in
 * AccountStore and submitted once the sync finishes.
 */
public class PendingLoanApplication {
    private final LoanOffer loanOffer;
    private final String telnoNixId;
    private final String accountId;

    public PendingLoanApplication(LoanOffer loanOffer, String telnoNixId, String accountId) {
        this.loanOffer = loanOffer;
        this.telnoNixId = telnoNixId;
        this.accountId = accountId;
    }

    public LoanOffer getLoanOffer() {
        return loanOffer;
    }

    public String getTelnoNixId() {
        return telnoNixId;
    }

    public String getAccountId() {
        return accountId;
    }
}
