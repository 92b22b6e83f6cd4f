// Stand-in for a MoEngage SDK configuration holder (not served on Maven Central): keeps the two
// values the app gives it.
package com.moengage.core.config;

public class ChannelConfig {
    private final int value;
    private final boolean enabled;

    public ChannelConfig(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
