/*
 * A request object carrying only an auth token, which is set at construction and read through a
 * getter.
 */
package com.melvavo.branch.branch_demo_android.api.request;

public class AuthenticatedRequest {

  private String authToken;

  public String getAuthToken() {
    return authToken;
  }

  public AuthenticatedRequest(String authToken) {
    this.authToken = authToken;
  }
}
