/*
 * Repayment account: an account number and two label sets. getLocalizedText delegates to labels
 * and yields null when labels is absent.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class RepaymentAccount {
  private String accountNumber;
  private LocalizedLabels labels;
  private LocalizedLabels extraInfo;

  public String getAccountNumber() {
    return accountNumber;
  }

  public LocalizedLabels getExtraInfo() {
    return extraInfo;
  }

  public LocalizedLabels getLabels() {
    return labels;
  }

  public String getLocalizedText() {
    return labels != null ? labels.getLocalizedText() : null;
  }
}
