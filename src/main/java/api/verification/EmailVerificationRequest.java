/*
 * Holds the fields of an email verification request as an immutable value, each mapped by Gson to
 * a snake_case JSON key. Every field may be null except retry, which defaults to false. Equality,
 * hashing and the text form all cover the five fields in the same order: email, confirmationToken,
 * customerContactId, retry, oauthToken.
 */
package api.verification;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class EmailVerificationRequest {
    @SerializedName("confirmation_token")
    private final String confirmationToken;
    @SerializedName("customer_contact_id")
    private final String customerContactId;
    @SerializedName("email")
    private final String email;
    @SerializedName("oauth_token")
    private final String oauthToken;
    @SerializedName("retry")
    private final boolean retry;

    public EmailVerificationRequest() {
        // Mask 31 sets all five bits, so every field takes its default: null for the strings and
        // false for retry.
        this(null, null, null, false, null, 31, null);
    }

    public EmailVerificationRequest(String email, String confirmationToken, String customerContactId, boolean retry, String oauthToken) {
        this.email = email;
        this.confirmationToken = confirmationToken;
        this.customerContactId = customerContactId;
        this.retry = retry;
        this.oauthToken = oauthToken;
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public EmailVerificationRequest(String email, String confirmationToken, String customerContactId, boolean retry, String oauthToken, int mask, DefaultConstructorMarker marker) {
        // Bit order follows parameter order; for example, mask 8 keeps the strings and forces
        // retry to false.
        this((mask & 1) != 0 ? null : email, (mask & 2) != 0 ? null : confirmationToken, (mask & 4) != 0 ? null : customerContactId, (mask & 8) != 0 ? false : retry, (mask & 16) != 0 ? null : oauthToken);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailVerificationRequest)) {
            return false;
        }
        EmailVerificationRequest emailVerificationRequest = (EmailVerificationRequest) obj;
        // Strings are compared null-aware, so two requests with null in the same fields are equal.
        return Intrinsics.areEqual(this.email, emailVerificationRequest.email) && Intrinsics.areEqual(this.confirmationToken, emailVerificationRequest.confirmationToken) && Intrinsics.areEqual(this.customerContactId, emailVerificationRequest.customerContactId) && this.retry == emailVerificationRequest.retry && Intrinsics.areEqual(this.oauthToken, emailVerificationRequest.oauthToken);
    }

    @Override
    public int hashCode() {
        String email = this.email;
        // A fold with multiplier 31, counting null as 0 and retry as 1 or 0; with all strings null
        // and retry true the result is (0 + 1) * 31 + 0 = 31.
        int afterEmail = (email == null ? 0 : email.hashCode()) * 31;
        String confirmationToken = this.confirmationToken;
        int afterToken = (afterEmail + (confirmationToken == null ? 0 : confirmationToken.hashCode())) * 31;
        String customerContactId = this.customerContactId;
        int afterContactId = (afterToken + (customerContactId == null ? 0 : customerContactId.hashCode())) * 31;
        int retryHash = this.retry ? 1 : 0;
        int afterRetry = (afterContactId + retryHash) * 31;
        String oauthToken = this.oauthToken;
        return afterRetry + (oauthToken != null ? oauthToken.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EmailVerificationRequest(email=" + this.email + ", confirmationToken=" + this.confirmationToken + ", customerContactId=" + this.customerContactId + ", retry=" + this.retry + ", OAuthToken=" + this.oauthToken + ")";
    }
}
