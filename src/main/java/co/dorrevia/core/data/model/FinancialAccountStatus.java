/*
 * Account statuses with their wire strings; toString gives the string and fromString maps it back.
 */
package co.dorrevia.core.data.model;

public enum FinancialAccountStatus {
  UNINITIALIZED("uninitialized"),
  PENDING("pending"),
  VALIDATED("validated"),
  SUSPENDED("suspended"),
  BRANCH_INTERNAL("branch_internal"),
  USER_DISABLED("user_disabled");

  private final String status;

  FinancialAccountStatus(String status) {
    this.status = status;
  }

  public static FinancialAccountStatus fromString(final String status) {
    for (FinancialAccountStatus s : FinancialAccountStatus.values()) {
      // Case-sensitive linear scan; an unknown or null string returns null rather than a default
      // status.
      if (s.status.equals(status)) {
        return s;
      }
    }
    return null;
  }

  @Override
  public String toString() {
    return status;
  }
}
