/*
 * Immutable pair of flags recording whether the FCM token and a secondary token have been sent,
 * compared by value in equals and hashCode.
 */
package sdk.state;

public final class TokenState {
    private final boolean hasSentFcmToken;
    private final boolean hasSentSecondaryToken;

    public TokenState(boolean hasSentFcmToken, boolean hasSentSecondaryToken) {
        this.hasSentFcmToken = hasSentFcmToken;
        this.hasSentSecondaryToken = hasSentSecondaryToken;
    }

    public final boolean getHasSentFcmToken() {
        return this.hasSentFcmToken;
    }

    public final boolean getHasSentSecondaryToken() {
        return this.hasSentSecondaryToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenState)) {
            return false;
        }
        TokenState tokenState = (TokenState) obj;
        // Both flags must match for equality; the same object already returned true above.
        return this.hasSentFcmToken == tokenState.hasSentFcmToken && this.hasSentSecondaryToken == tokenState.hasSentSecondaryToken;
    }

    @Override
    public int hashCode() {
        // The hash is the FCM flag times 31 plus the secondary flag, so the four states map to
        // distinct values: (false,false) 0, (false,true) 1, (true,false) 31, (true,true) 32.
        int fcmHash = this.hasSentFcmToken ? 1 : 0;
        int result = fcmHash * 31;
        int secondaryHash = this.hasSentSecondaryToken ? 1 : 0;
        return result + secondaryHash;
    }

    @Override
    public String toString() {
        return "TokenState(hasSentFcmToken=" + this.hasSentFcmToken + ", hasSentSecondaryToken=" + this.hasSentSecondaryToken + ')';
    }
}
