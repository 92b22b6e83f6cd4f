// Stand-in for the MoEngage SDK's in-app message configuration (not served on Maven Central).
package com.moengage.core.config;

public class InAppConfig {
    private final boolean enabled;

    public InAppConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
