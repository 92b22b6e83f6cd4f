// Stand-in for the MoEngage SDK's Firebase push entry point (not served on Maven Central): keeps
// the last push token in memory and drops push payloads.
package com.moengage.firebase;

import android.content.Context;

import java.util.Map;

public final class EngagementSdk {
    public static final EngagementSdk instance = new EngagementSdk();

    private String pushToken;

    private EngagementSdk() {
    }

    public void handlePushPayload(Context context, Map<String, String> payload) {
    }

    public void handlePushToken(Context context, String token) {
        pushToken = token;
    }
}
