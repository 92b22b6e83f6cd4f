/*
 * Repayment status values, each tied to the lowercase string used to parse it and to print it.
 */
package co.dorrevia.core.data.model;

public enum ScheduledRepaymentStatus {
    PAID_ONTIME("paid_ontime"),
    PAID_LATE("paid_late"),
    UNPAID_ONTIME("unpaid_ontime"),
    UNPAID_LATE("unpaid_late");

    private String status;

    ScheduledRepaymentStatus(String status) {
        this.status = status;
    }

    /**
     * Exact, case-sensitive match; "paid_late" gives PAID_LATE, while "PAID_LATE" or null gives
     * null.
     */
    public static ScheduledRepaymentStatus fromString(String status) {
        for (ScheduledRepaymentStatus v : values()) {
            if (v.status.equals(status)) {
                return v;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return status;
    }
}
