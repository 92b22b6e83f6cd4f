// Stand-in for the MoEngage SDK's entry point (not served on Maven Central): builds and keeps the
// configuration in memory; it starts no sync and talks to no service.
package com.moengage.core;

import android.app.Application;

import com.moengage.core.config.ChannelConfig;
import com.moengage.core.config.InAppConfig;
import com.moengage.core.config.NotificationConfig;

/**
 * The builder only stores its settings and initialise only keeps the instance. Unlike the MoEngage
 * SDK, nothing here starts syncing, push handling or in-app messages.
 */
public class MoEngage {
    private static MoEngage initialised;

    private final Builder builder;

    private MoEngage(Builder builder) {
        this.builder = builder;
    }

    public static void initialise(MoEngage moEngage) {
        initialised = moEngage;
    }

    public static class Builder {
        private final Application application;
        private final String appId;
        private ChannelConfig channelConfig;
        private DataCenter dataCenter;
        private NotificationConfig notificationConfig;
        private InAppConfig inAppConfig;

        public Builder(Application application, String appId) {
            this.application = application;
            this.appId = appId;
        }

        public Builder setChannelConfig(ChannelConfig config) {
            channelConfig = config;
            return this;
        }

        public Builder setDataCenter(DataCenter center) {
            dataCenter = center;
            return this;
        }

        public Builder setNotificationConfig(NotificationConfig config) {
            notificationConfig = config;
            return this;
        }

        public Builder setInAppConfig(InAppConfig config) {
            inAppConfig = config;
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
