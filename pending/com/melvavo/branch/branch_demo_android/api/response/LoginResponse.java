package com.melvavo.branch.branch_demo_android.api.response;

import com.melvavo.branch.branch_demo_android.api.model.UserAccountDetails;

import java.util.List;

public class LoginResponse extends BranchApiResponse {
    private UserAccountDetails accountDetails;
    private String authToken;

    public LoginResponse(String authToken, UserAccountDetails accountDetails) {
        this.authToken = authToken;
        this.accountDetails = accountDetails;
    }

    public UserAccountDetails getAccountDetails() {
        return accountDetails;
    }

    public String getAuthToken() {
        return authToken;
    }

    /**
     * Sets the error lists together with the token and details; nothing here keeps them mutually
     * exclusive.
     */
    public LoginResponse(List<BranchApiError> errors, List<BranchApiError> userErrors,
                         String authToken, UserAccountDetails accountDetails) {
        super(errors, userErrors);
        this.authToken = authToken;
        this.accountDetails = accountDetails;
    }
}
