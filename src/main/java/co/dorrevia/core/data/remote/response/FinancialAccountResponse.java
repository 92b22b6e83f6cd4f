/*
 * Holds customer contacts and a financial account next to the inherited error lists.
 */
package co.dorrevia.core.data.remote.response;

import co.dorrevia.core.data.model.CustomerContact;
import co.dorrevia.core.data.model.FinancialAccount;

import java.util.List;

public class FinancialAccountResponse extends BranchApiResponse {
    private FinancialAccount financialAccounts;
    private CustomerContact customerContacts;

    /**
     * Passes the error lists up to the base class; the financial account is left unset.
     */
    public FinancialAccountResponse(List<BranchApiError> errors, List<BranchApiError> userErrors,
                                    CustomerContact customerContacts) {
        super(errors, userErrors);
        this.customerContacts = customerContacts;
    }

    /**
     * Leaves both error lists null, so the error string is "".
     */
    public FinancialAccountResponse(CustomerContact customerContacts) {
        this.customerContacts = customerContacts;
    }

    public CustomerContact getCustomerContacts() {
        return customerContacts;
    }

    public FinancialAccount getFinancialAccount() {
        return financialAccounts;
    }
}
