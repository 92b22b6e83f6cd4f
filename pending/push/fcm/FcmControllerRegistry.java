/*
 * Process-wide cache that hands out one FcmController and one TokenRepository per SDK instance id,
 * so all callers for the same id share the controller's lock and the same stored token. Both
 * getters read the map first and only take the class-wide lock when nothing is cached, then read
 * again before creating anything.
 */
package push.fcm;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import sdk.state.SdkInstance;

import tokenstore.LocalTokenRepository;
import tokenstore.TokenRepository;

public final class FcmControllerRegistry {

    public static final FcmControllerRegistry instance = new FcmControllerRegistry();

    private FcmControllerRegistry() {
    }

    private static final Map<String, FcmController> controllers = new LinkedHashMap<>();
    private static final Map<String, TokenRepository> tokenStores = new LinkedHashMap<>();

    /**
     * The cached controller keeps the SdkInstance it was built with, so a later call with another
     * SdkInstance object carrying the same instance id gets that earlier controller back.
     */
    public final FcmController getController(SdkInstance sdkInstance) {
        FcmController result = controllers.get(sdkInstance.getInstanceMeta().getInstanceId());
        if (result == null) {
            synchronized (FcmControllerRegistry.class) {
                FcmController result2 = controllers.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (result2 == null) {
                    result2 = new FcmController(sdkInstance);
                }
                result = result2;
                controllers.put(sdkInstance.getInstanceMeta().getInstanceId(), result2);
            }
        }
        return result;
    }

    public final TokenRepository getTokenStore(Context context, SdkInstance sdkInstance) {
        TokenRepository result = tokenStores.get(sdkInstance.getInstanceMeta().getInstanceId());
        if (result == null) {
            synchronized (FcmControllerRegistry.class) {
                TokenRepository result2 = tokenStores.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (result2 == null) {
                    // The repository wraps a LocalTokenRepository built from the context of the
                    // first call for this id; contexts passed on later calls are not used.
                    result2 = new TokenRepository(new LocalTokenRepository(context, sdkInstance));
                }
                result = result2;
                tokenStores.put(sdkInstance.getInstanceMeta().getInstanceId(), result2);
            }
        }
        return result;
    }
}
