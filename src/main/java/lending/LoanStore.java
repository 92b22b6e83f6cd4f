package lending;

import app.account.AccountStore;
import app.model.PendingLoanApplication;

import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LoanOffer;

/**
 * The loan state that the lending screens read and write, kept in AccountStore.
 */
public class LoanStore {
    private final AccountStore accountStore;

    public LoanStore(AccountStore accountStore) {
        this.accountStore = accountStore;
    }

    /**
     * The current loan: the last loan of the saved lending account details, or null.
     */
    public LoanOffer getLoanOffer() {
        LendingAccountDetails details = accountStore.getLendingAccountDetails();
        return details == null ? null : details.getLastLoan();
    }

    public void setAccountDetails(LendingAccountDetails details) {
        accountStore.saveLendingAccountDetails(details);
    }

    public void setAccepted(boolean accepted) {
        accountStore.getTypedEntry("loanAccepted", Boolean.class).set(accepted);
    }

    public PendingLoanApplication getPendingApplication() {
        return accountStore.getPendingLoanApplication();
    }

    public void setPendingApplication(PendingLoanApplication pendingApplication) {
        accountStore.savePendingLoanApplication(pendingApplication);
    }
}
