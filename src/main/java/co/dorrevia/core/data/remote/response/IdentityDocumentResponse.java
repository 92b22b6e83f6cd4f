/*
 * Reply for identity document handling, carrying an identity status, account details, an
 * s3DirectPost string, a document and a list of identities.
 */
package co.dorrevia.core.data.remote.response;

import co.dorrevia.core.data.model.Identity;
import co.dorrevia.core.data.model.IdentityDocument;
import co.dorrevia.core.data.model.UserAccountDetails;

import java.util.List;

public class IdentityDocumentResponse extends BranchApiResponse {

    private Identity.Status status;

    private UserAccountDetails accountDetails;

    private String s3DirectPost;

    private IdentityDocument identityDocument;

    private List<Identity> identities;

    /**
     * Searches the list in order and returns the first identity whose type matches by reference
     * equality. It returns null when the list is null or nothing matches.
     */
    public Identity getIdentity(Identity.Type type) {
        if (identities != null) {
            for (Identity identity : identities) {
                if (identity.getIdentityType() == type) {
                    return identity;
                }
            }
        }

        return null;
    }

    public List<Identity> getIdentities() {
        return identities;
    }

    public IdentityDocument getIdentityDocument() {
        return identityDocument;
    }

    public Identity.Status getIdentityStatus() {
        return status;
    }

    public String getS3DirectPost() {
        return s3DirectPost;
    }

    public UserAccountDetails getUserAccountDetails() {
        return accountDetails;
    }
}
