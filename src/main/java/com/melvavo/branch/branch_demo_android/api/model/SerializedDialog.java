/*
 * Dialog description: a type, a title, a message and texts for the positive and negative buttons.
 * All of these are returned by the getters as stored.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class SerializedDialog extends AlbeVelComponent {

  private DialogType type;
  private String title;
  private String message;
  private String positiveButtonText;
  private String negativeButtonText;

  public String getMessage() {
    return message;
  }

  public String getNegativeButtonText() {
    return negativeButtonText;
  }

  public String getPositiveButtonText() {
    return positiveButtonText;
  }

  public String getTitle() {
    return title;
  }

  public DialogType getType() {
    return type;
  }
}
