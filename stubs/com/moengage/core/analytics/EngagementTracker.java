// Stand-in for the MoEngage SDK's app status tracking (not served on Maven Central): accepts the
// install or update status and records nothing.
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.model.InstallType;

public final class EngagementTracker {
    private EngagementTracker() {
    }

    public static final class AppStatus {
        private AppStatus() {
        }

        public static void sendAppStatus(Context context, InstallType status) {
        }
    }
}
