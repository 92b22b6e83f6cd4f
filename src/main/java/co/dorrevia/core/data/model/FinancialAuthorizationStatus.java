/*
 * Authorization outcomes for a financial account, converted between constants and their wire
 * strings in both directions.
 */
package co.dorrevia.core.data.model;

public enum FinancialAuthorizationStatus {
  AUTHORIZATION_STATUS_NONE("authorization_status_none"),
  AUTHORIZATION_STATUS_AUTHORIZED("authorization_status_authorized"),
  AUTHORIZATION_STATUS_FAILED_AUTHORIZATION("authorization_status_failed_authorization");

  private final String statusString;

  FinancialAuthorizationStatus(String statusString) {
    this.statusString = statusString;
  }

  public static FinancialAuthorizationStatus fromString(final String statusString) {
    for (FinancialAuthorizationStatus s : FinancialAuthorizationStatus.values()) {
      // Linear, case-sensitive match, so "AUTHORIZATION_STATUS_NONE" in upper case finds nothing;
      // null and unknown strings return null.
      if (s.statusString.equals(statusString)) {
        return s;
      }
    }
    return null;
  }

  @Override
  public String toString() {
    return statusString;
  }
}
