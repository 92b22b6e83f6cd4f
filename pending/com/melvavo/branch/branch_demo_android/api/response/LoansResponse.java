package com.melvavo.branch.branch_demo_android.api.response;

import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.api.model.LoanStatus;

import java.util.List;

public class LoansResponse extends BranchApiResponse {
    protected List<LoanOffer> loans;

    /**
     * Precondition: loans is non-null. Returns the first loan in list order with that status, or
     * null if none has it.
     */
    public LoanOffer getLoan(LoanStatus status) {
        for(LoanOffer offer : loans) {
            if(offer.getStatus() == status) {
                return offer;
            }
        }
        return null;
    }

    public List<LoanOffer> getLoans() {
        return loans;
    }
}
