/*
 * Seven transaction types, each tied to a wire string that toString returns and fromString maps
 * back by exact match, or null.
 */
package co.dorrevia.core.data.model;

public enum TransactionType {
  TYPE_REPAYMENT("type_repayment"),
  TYPE_DISBURSEMENT("type_disbursement"),
  TYPE_CREDIT_LOAN("type_credit_loan"),
  TYPE_DEPOSIT("type_deposit"),
  TYPE_CASH_INTEREST("type_cash_interest"),
  TYPE_WITHDRAWAL("type_withdrawal"),
  TYPE_TRANSFER("type_transfer");
  private final String type;

  TransactionType(String type) {
    this.type = type;
  }

  public static TransactionType fromString(String type) {
    for (TransactionType e : values()) {
      // Null or unknown input matches nothing and gives null.
      if (e.type.equals(type)) {
        return e;
      }
    }
    return null;
  }

  /**
   * True only for TYPE_REPAYMENT and TYPE_CREDIT_LOAN.
   */
  public boolean isRepaymentOrCredit() {
    return this == TYPE_REPAYMENT || this == TYPE_CREDIT_LOAN;
  }

  @Override
  public String toString() {
    return type;
  }
}
