/*
 * Read-only result of qualifying a loan offer: the offer, its repayment schedule, a reason string
 * and a qualified flag. Nothing in this class assigns the fields, so they keep Java defaults
 * (null, false) unless filled externally.
 */
package co.dorrevia.core.data.model;

import java.util.List;

public class QualifiableLoanOffer {
    private LoanOffer loanOffer;
    private List<ScheduledRepayment> scheduledRepayments;
    private String reason;
    private boolean qualified;

    public LoanOffer getLoanOffer() {
        return loanOffer;
    }

    public String getReason() {
        return reason;
    }

    public List<ScheduledRepayment> getScheduledRepayments() {
        return scheduledRepayments;
    }

    public boolean isQualified() {
        return qualified;
    }
}
