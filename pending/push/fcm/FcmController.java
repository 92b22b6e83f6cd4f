package push.fcm;

import analytics.AnalyticsHelper;

import android.content.Context;

import core.PushTokenTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import logger.Logger;

import org.json.JSONException;

import properties.Properties;

import sdk.state.PushTokenType;
import sdk.state.SdkInstance;

import tokenstore.TokenRepository;

public final class FcmController {
    private final SdkInstance sdkInstance;
    private final String tag;
    private final Object lock = new Object();

    public FcmController(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
        tag = "FCM_6.1.2_FcmController";
    }

    /**
     * Processes a push token for this SDK instance if the stored token state allows it.
     *
     * @param context      Application context.
     * @param pushToken    The push token string.
     * @param registeredBy Label stating who registered the token.
     */
    public final void onPushToken(Context context, String pushToken, String registeredBy) throws JSONException {
        if (!FcmControllerRegistry.instance.getTokenStore(context, sdkInstance).isEnabled()) {
            return;
        }
        processToken2(context, pushToken, registeredBy);
    }

    /**
     * Ignores blank tokens. Otherwise compares the token with the stored one and, when it differs,
     * stores it, reports the update and tracks a token event.
     *
     * @param context      Application context.
     * @param pushToken    The incoming push token string.
     * @param registeredBy Label stating who registered the token.
     */
    private void processToken2(Context context, String pushToken, String registeredBy) {
        if (StringsKt.isBlank(pushToken)) {
            return;
        }
        final String tokenArg = pushToken;
        final String registerByArg = registeredBy;
        final class ProcessTokenLog extends Lambda<String> implements Function0<String> {
            ProcessTokenLog() {
                super(0);
            }

            @Override
            public String invoke() {
                return tag + " processToken() : Will try to process push token. Token:" + tokenArg + " registered by: " + registerByArg;
            }
        }
        Logger.printWithDefaults(sdkInstance.logger, 0, null, new ProcessTokenLog(), 3, null);
        try {
            boolean updating = false;
            synchronized (lock) {
                FcmControllerRegistry registry = FcmControllerRegistry.instance;
                TokenRepository tokenStore = registry.getTokenStore(context, sdkInstance);
                String oldId = tokenStore.getPushToken();
                updating = !Intrinsics.areEqual(pushToken, oldId);
                if (updating) {
                    tokenStore.savePushToken(pushToken);
                    PushTokenTracker.INSTANCE.onTokenUpdated(context, sdkInstance, PushTokenType.FCM);
                    sendTokenEvent(registeredBy, context);
                }
                final String oldIdArg = oldId;
                final String newTokenArg = pushToken;
                final boolean updatingArg = updating;
                final class ProcessTokenResultLog extends Lambda<String> implements Function0<String> {
                    ProcessTokenResultLog() {
                        super(0);
                    }

                    @Override
                    public String invoke() {
                        return tag + " processToken() oldId: = " + oldIdArg + " token = " + newTokenArg + "--updating[true/false]: " + updatingArg;
                    }
                }
                Logger.printWithDefaults(sdkInstance.logger, 0, null, new ProcessTokenResultLog(), 3, null);
            }
        } catch (Exception e) {
            final class ProcessTokenFailureLog extends Lambda<String> implements Function0<String> {
                ProcessTokenFailureLog() {
                    super(0);
                }

                @Override
                public String invoke() {
                    return tag + " processToken() : ";
                }
            }
            sdkInstance.logger.print(1, e, new ProcessTokenFailureLog());
        }
    }

    /**
     * Tracks a {@code TOKEN_EVENT} carrying the {@code "registered_by"} attribute.
     *
     * @param registeredBy Label stating who registered the token.
     * @param context      Application context.
     */
    private void sendTokenEvent(String registeredBy, Context context) {
        Properties eventBuilder = new Properties();
        eventBuilder.addAttribute("registered_by", registeredBy);
        eventBuilder.setNonInteractive();
        AnalyticsHelper.INSTANCE.trackEvent(context, "TOKEN_EVENT", eventBuilder, sdkInstance.getInstanceMeta().getInstanceId());
    }
}
