package com.melvavo.branch.branch_demo_android.api.response;

import com.melvavo.branch.branch_demo_android.api.model.CustomerContact;
import co.dorrevia.core.data.model.FinancialAccount;

import java.util.List;

public class FinancialAccountResponse extends BranchApiResponse{
    /**
     * The field name is plural but it holds one FinancialAccount. Neither constructor sets it.
     */
    private FinancialAccount financialAccounts;
    private CustomerContact customerContacts;

    /**
     * Error-carrying constructor that still keeps customerContacts alongside the error lists.
     */
    public FinancialAccountResponse(List<BranchApiError> errors, List<BranchApiError> userErrors,
                                    CustomerContact customerContacts) {
        super(errors, userErrors);
        this.customerContacts = customerContacts;
    }

    public CustomerContact getCustomerContacts() {
        return customerContacts;
    }

    public FinancialAccount getFinancialAccount() {
        return financialAccounts;
    }
    public FinancialAccountResponse(CustomerContact customerContacts) {
        this.customerContacts = customerContacts;
    }

}
