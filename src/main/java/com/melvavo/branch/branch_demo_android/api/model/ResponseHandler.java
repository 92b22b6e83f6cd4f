/*
 * Handler pairing a persistence path with an action, subject to the component version gate.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class ResponseHandler extends AlbeVelComponent {
  private String persistencePath;
  private ButtonAction action;

  public ButtonAction getAction() {
    return action;
  }

  public String getPersistencePath() {
    return persistencePath;
  }
}
