package kyc;

import android.content.Context;

import co.belrabex.hypersnapsdk.objects.Region;

/**
 * Stand-in for the entry point of the face and liveness SDK (co.belrabex hypersnapsdk), which is
 * not served. It keeps the settings it is given so the identity flow can run under Robolectric, and
 * talks to no service.
 */
public final class LivenessSdk {
    private static boolean debugMode;
    private static String appId;
    private static String appKey;
    private static Region region;
    private static String routingReferenceId;
    private static boolean initialized;

    private LivenessSdk() {
    }

    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }

    public static void initialize(Context context, String id, String key, Region sdkRegion) {
        appId = id;
        appKey = key;
        region = sdkRegion;
        initialized = true;
    }

    public static void setRoutingReferenceId(String id) {
        routingReferenceId = id;
    }

    public static void reset() {
        routingReferenceId = null;
        initialized = false;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getRoutingReferenceId() {
        return routingReferenceId;
    }
}
