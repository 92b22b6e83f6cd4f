/*
 * Immutable value recording whether the SDK is enabled, with equality and hashing based only on
 * that one flag.
 */
package sdk.state;

public final class SdkStatus {
    private final boolean isEnabled;

    public SdkStatus(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final boolean getEnabled() {
        return this.isEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SdkStatus) && this.isEnabled == ((SdkStatus) obj).isEnabled;
    }

    @Override
    public int hashCode() {
        // Both paths give 1 when enabled and 0 when disabled, matching equals so equal statuses
        // hash alike.
        boolean enabled = this.isEnabled;
        if (enabled) {
            return 1;
        }
        return enabled ? 1 : 0;
    }

    @Override
    public String toString() {
        return "SdkStatus(isEnabled=" + this.isEnabled + ')';
    }
}
