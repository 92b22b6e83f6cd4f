/*
 * Card holding a list of label and value pairs. The orientation is kept as a raw string.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import java.util.List;

public class SerializedCardWithValues extends AlbeVelComponent {

  private List<LocalizedLabelAndValue> cardValues;
  private String orientation;

  public List<LocalizedLabelAndValue> getCardValues() {
    return cardValues;
  }

  public String getOrientation() {
    return orientation;
  }
}
