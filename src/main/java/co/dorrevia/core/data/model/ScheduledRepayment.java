/*
 * One installment of a repayment schedule: the scheduled and repaid dates, four float amounts
 * (fee, principal, late fee, extension fee) and a status. The amounts default to 0 and the dates
 * and status to null when unset.
 */
package co.dorrevia.core.data.model;

import java.util.Date;

public class ScheduledRepayment {
    private Date dateRepaid;
    private Date dateScheduled;
    private float amountFee;
    private float amountPrincipal;
    private float lateFee;
    private float extensionFee;
    private ScheduledRepaymentStatus status;

    public ScheduledRepayment() {
    }

    /**
     * Sets only the status; dates and amounts keep their defaults.
     */
    public ScheduledRepayment(ScheduledRepaymentStatus status) {
        this.status = status;
    }

    public float getAmountFee() {
        return amountFee;
    }

    public float getAmountPrincipal() {
        return amountPrincipal;
    }

    public Date getDateRepaid() {
        return dateRepaid;
    }

    public Date getDateScheduled() {
        return dateScheduled;
    }

    public float getExtensionFee() {
        return extensionFee;
    }

    public float getLateFee() {
        return lateFee;
    }

    public ScheduledRepaymentStatus getStatus() {
        return status;
    }

    /**
     * True only for PAID_LATE and PAID_ONTIME; unpaid statuses and a null status give false.
     */
    public boolean isPaidStatus() {
        return status == ScheduledRepaymentStatus.PAID_LATE ||
                status == ScheduledRepaymentStatus.PAID_ONTIME;
    }
}
