/*
 * Login reply holding an auth token, account details, nested recovery questions and a flag for
 * exhausted recovery attempts.
 */
package co.dorrevia.core.data.remote.response;

import co.dorrevia.core.data.model.UserAccountDetails;

import java.util.List;

public class LoginResponse extends BranchApiResponse {

    private String authToken;

    private UserAccountDetails accountDetails;

    private RecoveryQuestionsResponse recoveryQuestionsResponse;

    private boolean hasExhaustedRecoveryAttempts;

    /**
     * Leaves the error lists null, the recovery questions null and the exhausted flag false.
     */
    public LoginResponse(String authToken, UserAccountDetails accountDetails) {
        this.authToken = authToken;
        this.accountDetails = accountDetails;
    }

    /**
     * Same as the two-argument form but also passes the error lists to the base class; recovery
     * fields still keep their defaults.
     */
    public LoginResponse(List<BranchApiError> errors, List<BranchApiError> userErrors,
                         String authToken, UserAccountDetails accountDetails) {
        super(errors, userErrors);
        this.authToken = authToken;
        this.accountDetails = accountDetails;
    }

    public UserAccountDetails getAccountDetails() {
        return accountDetails;
    }

    public String getAuthToken() {
        return authToken;
    }

    public RecoveryQuestionsResponse getRecoveryQuestionsResponse() {
        return recoveryQuestionsResponse;
    }

    public boolean hasExhaustedRecoveryAttempts() {
        return hasExhaustedRecoveryAttempts;
    }
}
