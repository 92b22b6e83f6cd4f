/*
 * Carries the account details and an auto-debit URL together with the inherited error lists,
 * exposed only through getters.
 */
package co.dorrevia.core.data.remote.response;

import co.dorrevia.core.data.model.UserAccountDetails;

public class AutoDebitEnrollmentResponse extends BranchApiResponse {

    private UserAccountDetails accountDetails;

    private String autoDebitUrl;

    public UserAccountDetails getAccountDetails() {
        return accountDetails;
    }

    public String getAutoDebitUrl() {
        return autoDebitUrl;
    }
}
