/*
 * Rejection reason: a nullable numeric code and a message.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class RejectionReason {

  private Integer code;
  private String message;

  public Integer getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }
}
