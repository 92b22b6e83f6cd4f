package com.melvavo.branch.branch_demo_android.api.response;

import co.dorrevia.core.data.remote.response.LoansResponse;

import com.melvavo.branch.branch_demo_android.api.model.ButtonAction;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.LoanStatus;
import com.melvavo.branch.branch_demo_android.api.model.RejectionReason;

import java.util.Date;
import java.util.List;

public class CurrentLoansResponse extends LoansResponse {
    private ButtonAction callToAction;
    private String displayText;
    private Date eligibilityDate;
    private String link;
    private String linkText;
    private List<RejectionReason> reasons;

    public ButtonAction getCallToAction() {
        return callToAction;
    }

    /**
     * Returns the earliest created loan that is outstanding or defaulted.
     */
    public LoanOffer getCurrentActiveLoan() {
        // Precondition: loans is non-null. Only a strictly earlier createdAt replaces the pick, so
        // on a tie the entry met first is kept.
        LoanOffer loanOffer = null;
        // Example: OUTSTANDING loans created at times 200, 100 and 100 return the second entry.
        for(LoanOffer lo : loans) {
            if(lo.getStatus() == LoanStatus.STATUS_OUTSTANDING || lo.getStatus() == LoanStatus.STATUS_DEFAULTED) {
                if(loanOffer == null || loanOffer.getCreatedAt().getTime() > lo.getCreatedAt()
                        .getTime()) {
                    loanOffer = lo;
                }
            }
        }
        return loanOffer;
    }

    public String getDisplayText() {
        return displayText;
    }

    public Date getEligibilityDate() {
        return eligibilityDate;
    }

    public String getLink() {
        return link;
    }

    public String getLinkText() {
        return linkText;
    }

    /**
     * A SUBMITTED loan wins over PENDING_HUMAN_REVIEW. Within a status, the first loan in list
     * order is returned, and null if neither status is present.
     */
    public LoanOffer getLoanApplication() {
        LoanOffer loanOffer = getLoan(LoanStatus.STATUS_SUBMITTED);
        if(loanOffer != null) {
            return loanOffer;
        }
        return getLoan(LoanStatus.STATUS_PENDING_HUMAN_REVIEW);
    }

    /**
     * @return The first loan found that is DISBURSABLE, else PENDING_API_DISBURSEMENT, else NEW.
     */
    public LoanOffer getOutstandingUndisbursedLoan() {
        LoanOffer loanOffer = getLoan(LoanStatus.STATUS_DISBURSABLE);
        if(loanOffer != null) {
            return loanOffer;
        }
        loanOffer = getLoan(LoanStatus.STATUS_PENDING_API_DISBURSEMENT);
        if(loanOffer != null) {
            return loanOffer;
        }
        return getLoan(LoanStatus.STATUS_NEW);
    }

    public List<RejectionReason> getReasons() {
        return reasons;
    }

    /**
     * True only when reasons holds exactly one entry whose code equals any expected code. Null
     * reasons, several reasons or no codes give false.
     */
    public boolean hasRejectionCodeExclusively(int... expectedCodes) {
        for(int code : expectedCodes) {
            if(reasons != null && reasons.size() == 1
                    && reasons.get(0).getCode().intValue() == code) {
                return true;
            }
        }
        return false;
    }
}
