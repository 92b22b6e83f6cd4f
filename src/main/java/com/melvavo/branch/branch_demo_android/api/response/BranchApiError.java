package com.melvavo.branch.branch_demo_android.api.response;

import com.melvavo.branch.branch_demo_android.api.model.MergeUserAccountDetails;

/**
 * One error entry. mergeAccountDetails has no constructor argument or setter here, so nothing in
 * this class assigns it.
 */
public class BranchApiError {
    private String errorMessage;
    private MergeUserAccountDetails mergeAccountDetails;

    public BranchApiError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public MergeUserAccountDetails getMergeAccountDetails() {
        return mergeAccountDetails;
    }
}
