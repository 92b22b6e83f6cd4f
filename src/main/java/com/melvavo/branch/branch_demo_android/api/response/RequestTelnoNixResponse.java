package com.melvavo.branch.branch_demo_android.api.response;

import com.melvavo.branch.branch_demo_android.api.model.ButtonAction;
import co.dorrevia.core.data.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.api.model.RejectionReason;

import java.util.Date;
import java.util.List;

/**
 * Read-only fields with no setters. qualified is false unless assigned, since boolean fields
 * default to false.
 */
public class RequestTelnoNixResponse extends BranchApiResponse {
    private ButtonAction callToAction;
    private String currentPromotion;
    private String defaultLoanOfferId;
    private String displayText;
    private Date eligibilityDate;
    private String link;
    private String linkText;
    private List<LoanOffer> telnoNix;
    private Date telnoNixTimestamp;
    private boolean qualified;
    private List<RejectionReason> reasons;

    public ButtonAction getCallToAction() {
        return callToAction;
    }

    public String getCurrentPromotion() {
        return currentPromotion;
    }

    /**
     * Only an id. Finding the matching entry in telnoNix is left to callers.
     */
    public String getDefaultLoanOfferId() {
        return defaultLoanOfferId;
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

    public List<LoanOffer> getTelnoNix() {
        return telnoNix;
    }

    public Date getTelnoNixTimestamp() {
        return telnoNixTimestamp;
    }

    public List<RejectionReason> getReasons() {
        return reasons;
    }

    public boolean isQualified() {
        return qualified;
    }
}
