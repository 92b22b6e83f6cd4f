/*
 * Statuses of a scheduled repayment, each tied to a lowercase string. toString and fromString
 * convert in both directions.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public enum ScheduledRepaymentStatus {
  PAID_ONTIME("paid_ontime"),
  PAID_LATE("paid_late"),
  UNPAID_ONTIME("unpaid_ontime"),
  UNPAID_LATE("unpaid_late");

  private String status;

  ScheduledRepaymentStatus(String statusStr) {
    this.status = statusStr;
  }

  /**
   * Linear scan using exact, case-sensitive equality. "paid_late" gives PAID_LATE, while
   * "PAID_LATE", null or an unknown string gives null.
   */
  public static ScheduledRepaymentStatus fromString(String text) {
    for (ScheduledRepaymentStatus scheduledRepaymentStatus : values()) {
      if (scheduledRepaymentStatus.status.equals(text)) {
        return scheduledRepaymentStatus;
      }
    }
    return null;
  }

  /**
   * Returns the lowercase string, so fromString(s.toString()) gives back s.
   */
  @Override
  public String toString() {
    return status;
  }
}
