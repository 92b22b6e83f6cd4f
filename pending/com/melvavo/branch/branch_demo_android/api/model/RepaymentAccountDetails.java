/*
 * Pairs a repayment account with the user's repayment account. isComplete reports whether both
 * carry enough data to be used together.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class RepaymentAccountDetails {
  private RepaymentAccount repaymentAccount;
  private UserRepaymentAccount userRepaymentAccount;

  public RepaymentAccountDetails(
      RepaymentAccount repaymentAccount,
      UserRepaymentAccount userRepaymentAccount) {
    this.repaymentAccount = repaymentAccount;
    this.userRepaymentAccount = userRepaymentAccount;
  }

  public RepaymentAccount getRepaymentAccount() {
    return repaymentAccount;
  }

  public UserRepaymentAccount getUserRepaymentAccount() {
    return userRepaymentAccount;
  }

  /**
   * Null checks come before each dereference, and && short-circuits, so a missing part yields
   * false rather than an exception. Example: labels present but a null account number gives false.
   */
  public boolean isComplete() {
    return repaymentAccount != null
        && repaymentAccount.getLabels() != null && repaymentAccount.getLabels().size() > 0
        && repaymentAccount.getAccountNumber() != null
        && userRepaymentAccount != null
        && userRepaymentAccount.getLabels() != null && userRepaymentAccount.getLabels().size() > 0;
  }
}
