package com.melvavo.branch.branch_demo_android.api.response;

/**
 * Does not extend BranchApiResponse, so it has no error lists.
 */
public class PublicKeyResponse {
    private String publicKey;

    public String getPublicKey() {
        return publicKey;
    }
}
