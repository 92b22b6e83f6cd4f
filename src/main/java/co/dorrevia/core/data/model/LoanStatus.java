/*
 * Loan lifecycle states, each paired with its lowercase status string.
 */
package co.dorrevia.core.data.model;

@SuppressWarnings("unused")
public enum LoanStatus {
    STATUS_NEW("status_new"),
    STATUS_OUTSTANDING("status_outstanding"),
    STATUS_DEFAULTED("status_defaulted"),
    STATUS_REPAID("status_repaid"),
    STATUS_DELETED("status_deleted"),
    STATUS_DISBURSABLE("status_disbursable"),
    STATUS_PENDING_API_DISBURSEMENT("status_pending_api_disbursement"),
    STATUS_REJECTED("status_rejected"),
    STATUS_SUBMITTED("status_submitted"),
    STATUS_PENDING_HUMAN_REVIEW("status_pending_human_review");

    private String status;

    LoanStatus(String status) {
        this.status = status;
    }

    /**
     * Exact, case-sensitive match; null or unknown strings return null. Because toString returns
     * the same string, fromString(s.toString()) gives back s.
     */
    public static LoanStatus fromString(String status) {
        for (LoanStatus loanStatus : values()) {
            if (loanStatus.status.equals(status))
                return loanStatus;
        }
        return null;
    }

    @Override
    public String toString() {
        return status;
    }


}
