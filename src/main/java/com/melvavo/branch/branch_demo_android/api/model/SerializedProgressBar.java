/*
 * Progress bar description with max and progress ints and an optional text, which is null when no
 * labels are given.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import co.dorrevia.core.data.model.LocalizedLabels;

public class SerializedProgressBar extends AlbeVelComponent {

  private int max;
  private int progress;
  private LocalizedLabels labels;

  public int getMax() {
    return max;
  }

  public int getProgress() {
    return progress;
  }

  public String getText() {
    return labels == null ? null : labels.getLocalizedText();
  }
}
