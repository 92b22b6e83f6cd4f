package com.melvavo.branch.branch_demo_android.api.response;

public class VersionResponse extends BranchApiResponse {
    private boolean updateRequired;

    /**
     * False unless assigned, since boolean fields default to false.
     */
    public boolean isUpdateRequired() {
        return updateRequired;
    }
}
