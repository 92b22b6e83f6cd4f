/*
 * Button description: localized text, an action and optional upper labels shown above the button.
 * A flag keeps those upper labels visible while the button is disabled.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class SerializedButton extends AlbeVelComponent {

  private LocalizedLabels labels;
  /**
   * Action to perform when the button is used. getAction returns it without change.
   */
  private ButtonAction action;

  // Upper labels are additional text displayed above the button.
  private LocalizedLabels upperLabels;
  // Defaults to true
  private boolean upperLabelVisibleWhenViewDisabled = true;

  public ButtonAction getAction() {
    return action;
  }

  /**
   * Null when no labels were supplied.
   */
  public String getText() {
    return labels == null ? null : labels.getLocalizedText();
  }

  public LocalizedLabels getUpperLabels() {
    return upperLabels;
  }

  public boolean isUpperLabelVisibleWhenViewDisabled() {
    return upperLabelVisibleWhenViewDisabled;
  }
}
