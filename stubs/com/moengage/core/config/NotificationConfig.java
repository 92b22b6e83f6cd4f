// Stand-in for the MoEngage SDK's notification configuration (not served on Maven Central): icons,
// colour and three switches, as the app gives them.
package com.moengage.core.config;

public class NotificationConfig {
    private final int smallIcon;
    private final int largeIcon;
    private final int color;
    private final boolean[] flags;

    public NotificationConfig(int smallIcon, int largeIcon, int color, boolean first, boolean second, boolean third) {
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.color = color;
        this.flags = new boolean[] {first, second, third};
    }
}
