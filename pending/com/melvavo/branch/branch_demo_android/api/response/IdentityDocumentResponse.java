package com.melvavo.branch.branch_demo_android.api.response;

import com.melvavo.branch.branch_demo_android.api.model.Identity;
import com.melvavo.branch.branch_demo_android.api.model.IdentityDocument;
import com.melvavo.branch.branch_demo_android.api.model.UserAccountDetails;

import java.util.List;

/**
 * accountDetails is exposed as getUserAccountDetails and status is exposed as getIdentityStatus.
 */
public class IdentityDocumentResponse extends BranchApiResponse {
    private UserAccountDetails accountDetails;
    private Identity.Status status;
    private List<Identity> identities;
    private IdentityDocument identityDocument;
    private UserAccountDetails.IdentityVerificationLocation identityVerificationLocation;
    private String s3DirectPost;

    public List<Identity> getIdentities() {
        return identities;
    }

    /**
     * Returns the first identity of the given type. Returns null when identities is null or no
     * entry matches.
     */
    public Identity getIdentity(Identity.Type type) {
        if(identities != null) {
            for(Identity id : identities) {
                if(id.getIdentityType() == type) {
                    return id;
                }
            }
        }
        return null;
    }
    
    public IdentityDocument getIdentityDocument() {
        return identityDocument;
    }

    public Identity.Status getIdentityStatus() {
        return status;
    }

    public UserAccountDetails.IdentityVerificationLocation getIdentityVerificationLocation() {
        return identityVerificationLocation;
    }

    public String getS3DirectPost() {
        return s3DirectPost;
    }

    public UserAccountDetails getUserAccountDetails() {
        return accountDetails;
    }
}
