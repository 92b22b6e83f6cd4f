/*
 * Four transaction statuses, each tied to a lowercase wire string that toString returns and
 * fromString maps back.
 */
package co.dorrevia.core.data.model;

public enum TransactionStatus {
  STATUS_COMPLETE("status_complete"),
  STATUS_VOID("status_void"),
  STATUS_PENDING("status_pending"),
  STATUS_CANCELLED("status_cancelled");
  private String statusString;

  TransactionStatus(String statusString) {
    this.statusString = statusString;
  }

  public static TransactionStatus fromString(String status) {
    for (TransactionStatus e : values()) {
      // Exact, case-sensitive match; unknown or null input returns null.
      if (e.statusString.equals(status)) {
        return e;
      }
    }
    return null;
  }

  public String toHumanReadableString() {
    // Drops the prefix; complete reads as "Successful", others stay lowercase, e.g. "pending".
    String humanReadable = statusString.replace("status_", "");
    return humanReadable.equals("complete") ? "Successful" : humanReadable;
  }

  @Override
  public String toString() {
    return statusString;
  }
}
