/*
 * Keeps a cached label for the current connection type and answers live connectivity checks. The
 * constructor builds a NetworkCallback, registers it with a capability request and computes the
 * first label immediately, so getNetworkType has a value right after construction. Each capability
 * change or lost network recomputes the label from the active network info, not from the network
 * passed to the callback. The label is "WiFi", "2G" to "5G" for mobile subtypes, or null when
 * disconnected or of any other type. networkType is volatile because the callback may write it on
 * a different thread from the one that reads it.
 */
package co.dorrevia.core.util;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.telephony.TelephonyManager;

public final class NetworkStateMonitor {

    private final ConnectivityManager connectivityManager;
    private volatile String networkType;
    private final ConnectivityManager.NetworkCallback networkCallback;

    public NetworkStateMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        // The callback must exist before registerNetworkCallback runs, so it is assigned first.
        this.networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                refreshNetworkType(NetworkStateMonitor.this);
            }

            @Override
            public void onLost(Network network) {
                refreshNetworkType(NetworkStateMonitor.this);
            }
        };
        registerNetworkCallback();
    }

    private final String resolveNetworkType(NetworkInfo networkInfo) {
        String type;

        NetworkInfo available = networkInfo;
        // Null or disconnected info gives null, so a cached null means no usable connection was
        // seen at the last refresh.
        if (networkInfo != null && available.isConnected()) {
            if (available.getType() == ConnectivityManager.TYPE_WIFI) {
                type = "WiFi";
            } else if (available.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Mobile subtypes map to generations: HSPAP, for example, gives "3G", and IWLAN is
                // grouped with LTE as "4G".
                type = switch (available.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT,
                         TelephonyManager.NETWORK_TYPE_CDMA,
                         TelephonyManager.NETWORK_TYPE_EDGE,
                         TelephonyManager.NETWORK_TYPE_IDEN,
                         TelephonyManager.NETWORK_TYPE_GSM,
                         TelephonyManager.NETWORK_TYPE_GPRS -> "2G";
                    case TelephonyManager.NETWORK_TYPE_EHRPD,
                         TelephonyManager.NETWORK_TYPE_EVDO_A,
                         TelephonyManager.NETWORK_TYPE_EVDO_0,
                         TelephonyManager.NETWORK_TYPE_EVDO_B,
                         TelephonyManager.NETWORK_TYPE_HSDPA,
                         TelephonyManager.NETWORK_TYPE_HSPA,
                         TelephonyManager.NETWORK_TYPE_HSPAP,
                         TelephonyManager.NETWORK_TYPE_HSUPA,
                         TelephonyManager.NETWORK_TYPE_UMTS,
                         TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G";
                    case TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> "4G";
                    // NR gives "5G"; any other unlisted subtype gives null.
                    default -> available.getSubtype() == TelephonyManager.NETWORK_TYPE_NR ? "5G" : null;
                };
            } else {
                type = null;
            }
        } else {
            type = null;
        }

        return type;
    }

    private final void registerNetworkCallback() {
        NetworkRequest request = (new NetworkRequest.Builder()).addCapability(12).build();
        this.connectivityManager.registerNetworkCallback(request, this.networkCallback);
        // Updating right after registering sets the label without waiting for a first callback.
        this.updateNetworkType();
    }

    private final void updateNetworkType() {
        NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
        this.networkType = this.resolveNetworkType(activeNetworkInfo);
    }

    /**
     * Static bridge that the anonymous callback calls to refresh the outer instance.
     */
    public static final void refreshNetworkType(NetworkStateMonitor this$0) {
        this$0.updateNetworkType();
    }

    public final String getNetworkType() {
        return this.networkType;
    }

    public final boolean isNetworkConnected() {
        // Reads connectivity live on every call instead of using the cached label, so the two can
        // briefly disagree.
        NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
