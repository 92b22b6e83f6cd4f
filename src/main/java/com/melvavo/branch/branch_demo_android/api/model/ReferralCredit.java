/*
 * Referral credit holding an amount, a name and a status string, each exposed by a getter.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class ReferralCredit {

  private float amount;
  private String name;
  private String status;

  public float getAmount() {
    return amount;
  }

  public String getName() {
    return name;
  }

  public String getStatus() {
    return status;
  }
}
