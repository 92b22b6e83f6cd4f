/*
 * Named repayment location whose localized text comes from its labels, or is null when there are
 * none.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class RepaymentLocation {
  private String locationName;
  private LocalizedLabels labels;

  public String getLocalizedText() {
    return labels != null ? labels.getLocalizedText() : null;
  }

  public String getLocationName() {
    return locationName;
  }
}
