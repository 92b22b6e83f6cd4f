/*
 * Repayment info exposing only the cash repayment details.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class RepaymentInfo {

  private CashRepaymentInfo cash;

  public CashRepaymentInfo getCashRepaymentInfo() {
    return cash;
  }
}
