/*
 * Holds a SIM number, phone number and operator together.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import android.text.TextUtils;

/**
 * A convenience class to hold SIM Number and network Operator information in one instance.
 */
public class SimData {

  private String simNumber;
  private String phoneNumber;
  private String simOperator;

  /**
   * The parameter order is number, phone number, operator, which differs from the order of the
   * assignments below.
   */
  public SimData(String number, String phoneNumber, String operator) {
    this.simOperator = operator;
    this.simNumber = number;
    this.phoneNumber = phoneNumber;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public String getSimNumber() {
    return simNumber;
  }

  public String getSimOperator() {
    return simOperator;
  }

  /**
   * The phone number is ignored. The data counts as incomplete when the SIM number or the operator
   * is null or empty.
   */
  public boolean isIncomplete() {
    return TextUtils.isEmpty(simNumber) || TextUtils.isEmpty(simOperator);
  }
}
