// Stand-in for MoEngage's MoEAnalyticsHelper (MoEngage SDK, not served on Maven Central): accepts
// events and user attributes and records nothing.
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.Properties;

import java.util.Map;

public final class MoEAnalyticsHelper {
    private MoEAnalyticsHelper() {
    }

    public static void trackEvent(Context context, String eventName, Properties properties) {
    }

    public static void setUserAttributes(Context context, Map<String, Object> attributes) {
    }
}
