// Stand-in for the MoEngage SDK's check of incoming push payloads (not served on Maven Central):
// no engagement platform stands behind it, so no payload is taken as its push or in-app message.
package com.moengage.pushbase;

import java.util.Map;

public final class PushRouter {
    public static final PushRouter instance = new PushRouter();

    private PushRouter() {
    }

    public boolean isPushMessage(Map<String, String> payload) {
        return false;
    }

    public boolean isInAppMessage(Map<String, String> payload) {
        return false;
    }
}
