/*
 * Holds the SIM operator string; isIncomplete is true when it is null or empty per
 * TextUtils.isEmpty.
 */
package co.dorrevia.core.data.model;

import android.text.TextUtils;

public class SimData {
  private String simOperator;

  public SimData(String simOperator) {
    this.simOperator = simOperator;
  }

  public String getSimOperator() {
    return simOperator;
  }

  public boolean isIncomplete() {
    return TextUtils.isEmpty(simOperator);
  }
}
