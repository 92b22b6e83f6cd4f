/*
 * Declares the queries and session controls a device data source offers, plus two callback types
 * through which location updates and advertising id results are delivered.
 */
package co.dorrevia.core.util;

import android.graphics.Point;
import android.location.Location;

import co.dorrevia.core.data.model.DeviceData;
import co.dorrevia.core.data.model.SimData;

/**
 * Device, session and location facts for requests and analytics; DeviceDataProvider implements it.
 */
public interface DeviceInfoProvider {
    String getAppVersion();

    String getDeviceProperty(String base);

    /**
     * Takes a LocationCallback, whose onLocation receives the Location values the provider
     * reports.
     */
    void setNavigationHandler(LocationCallback provider);

    void refresh();

    DeviceData getDeviceData();

    String getLocale();

    /**
     * The result comes back through AdvertisingIdCallback, as a changed flag and the id string.
     */
    void requestAdvertisingId(AdvertisingIdCallback provider);

    long getUptime();

    float getBatteryLevel();

    void startSession();

    void stopTracking();

    Point getScreenSize();

    String getSessionId();

    SimData getSimInfo();

    boolean isLocationEnabled();

    String getDeviceId();

    boolean isOnline();

    String getCarrierName();

    String getNetworkType();

    void setUserAgent(String userAgent);

    void resetSession();

    interface LocationCallback {
        void onLocation(Location location);
    }

    interface AdvertisingIdCallback {
        void onAdvertisingIdResult(boolean changed, String advertisingId);
    }
}
