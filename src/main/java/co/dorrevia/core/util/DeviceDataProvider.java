/*
 * Gathers device facts for a DeviceInfoProvider (build fields, Android ID, locale, screen size,
 * SIM operator, root signs), caches an advertising ID fetched in the background, and relays
 * location updates. Location tracking needs calls in order: setNavigationHandler clears any
 * earlier registration and builds either Google Play Services fused-location objects or platform
 * LocationManager objects, then startSession registers them, and refresh unregisters them. Both
 * location callbacks forward to the one shared listener field. A few values are read from and
 * written to AccountStore entries, and network state comes from the NetworkStateMonitor.
 */
package co.dorrevia.core.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.account.AccountStore;
import co.dorrevia.core.data.model.DeviceData;
import co.dorrevia.core.data.model.SimData;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

@SuppressLint("MissingPermission")
public class DeviceDataProvider implements DeviceInfoProvider {

    protected final Context context;
    protected final LogDigester settings;
    protected final AccountStore storage;
    /**
     * Backs isOnline and getNetworkType.
     */
    private final NetworkStateMonitor preferences;

    /**
     * After setupLocationUpdates, only one group is set: locationRequest, locationClient and
     * locationCallback on the fused path, or locationManager and locationListener on the platform
     * path. startSession chooses its path by which group is non-null.
     */
    private LocationManager locationManager;
    private com.google.android.gms.location.LocationCallback locationCallback;
    private LocationListener locationListener;
    private LocationRequest locationRequest;
    private com.google.android.gms.location.FusedLocationProviderClient locationClient;

    /**
     * The one consumer of location results. Both callbacks check it for null, so a result that
     * arrives after refresh has cleared it is dropped.
     */
    private LocationCallback listener;

    /**
     * Cached advertising ID. It is null before the first fetch and the string "null" after a fetch
     * that found nothing; requestAdvertisingId fetches again in both cases.
     */
    private String advertisingId;
    /**
     * Whether the last fetched ID differed from the one saved by resetSession. It is returned
     * again with cached results.
     */
    private boolean advertisingIdChanged;

    public DeviceDataProvider(final Context context,
                              final LogDigester settings,
                              final AccountStore storage,
                              final NetworkStateMonitor preferences) {
        this.context = context;
        this.settings = settings;
        this.storage = storage;
        this.preferences = preferences;
    }

    /**
     * Only builds the request and callback objects; nothing is registered until startSession runs.
     */
    private void setupLocationUpdates() {
        // SUCCESS selects the fused client path; any other result falls back to the platform
        // LocationManager.
        final boolean googlePlayServicesExist = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == com.google.android.gms.common.ConnectionResult.SUCCESS;
        if (googlePlayServicesExist) {
            // Asks for updates about every 10 s, accepts them as often as every 5 s, at high
            // accuracy.
            locationRequest = LocationRequest.create();
            locationRequest.setInterval(10000);
            locationRequest.setFastestInterval(5000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context);

            locationCallback = new com.google.android.gms.location.LocationCallback() {
                @Override
                public void onLocationResult(final LocationResult locationResult) {
                    // The result or its last location can be null, and the listener may already be
                    // cleared.
                    if (locationResult != null && listener != null && locationResult.getLastLocation() != null) {
                        listener.onLocation(locationResult.getLastLocation());
                    }
                }
            };
        } else {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(final Location location) {
                    if (listener != null && location != null) {
                        listener.onLocation(location);
                    }
                }

                @Override
                public void onStatusChanged(final String provider, final int status, final Bundle extras) {
                }

                @Override
                public void onProviderEnabled(final String provider) {
                }

                @Override
                public void onProviderDisabled(final String provider) {
                }
            };
        }
    }

    /**
     * File paths that isDeviceRooted probes; if any one exists, the device counts as rooted.
     */
    private static final String[] SU_PATHS = {
            "/system/xbin/su",
            "/system/bin/su",
            "/system/app/Superuser.apk",
            "/system/app/SuperSU.apk",
            "/system/app/Superuser",
            "/system/app/SuperSU",
            "/system/xbin/daemonsu"
    };

    /**
     * Returns a tri-state Boolean: true if the build tags contain "test-keys" or any SU_PATHS
     * entry exists; null if probing the file system throws; false otherwise. The tag check runs
     * first, so it can return true without touching the file system.
     */
    public Boolean isDeviceRooted() {
        final String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true;
        }
        try {
            for (String supath : SU_PATHS) {
                if ((new File(supath)).exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return false;
    }

    @Override
    public String getAppVersion() {
        try {
            // The user-visible version name of this app's own package; if the package can't be
            // found, the error is logged and "" is returned.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (final PackageManager.NameNotFoundException e) {
            BranchLog.exception(getClass(), e);
        }
        return "";
    }

    @Override
    public String getDeviceProperty(final String base) {
        final String country;

        // Treat "hi" as "hi_IN"
        if ("hi".equalsIgnoreCase(base)) {
            country = "IN";
        } else {
            country = Locale.getDefault().getCountry();
        }

        return base + (country != null ? "_" + country : "");
    }

    @Override
    public void setNavigationHandler(final LocationCallback provider) {
        refresh();
        listener = provider;
        if (listener != null) {
            setupLocationUpdates();
        }
    }

    @Override
    public void refresh() {
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        locationClient = null;
        locationCallback = null;

        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationManager = null;
        locationListener = null;

        listener = null;
    }

    @Override
    public DeviceData getDeviceData() {
        return new DeviceData(
                getAndroidId(),
                getManufacturer(),
                getModel(),
                getOsVersion(),
                getSdkVersion(),
                isDeviceRooted(),
                advertisingId,
                getNetworkType()
        );
    }

    @Override
    public String getLocale() {
        final Locale locale = Locale.getDefault();
        // Falls back to "en" as the language, then adds the country through getDeviceProperty.
        return getDeviceProperty(locale.getLanguage() != null ? locale.getLanguage() : "en");
    }

    @Override
    public void requestAdvertisingId(final AdvertisingIdCallback provider) {
        if (advertisingId == null || advertisingId.equals("null")) {
            //Generate a new Advertising Thread and get the new ID
            final AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(final Void... params) {
                    // Get advertising ID
                    com.google.android.gms.ads.identifier.AdvertisingIdClient.Info idInfo = null;
                    // This local shadows the field; the field is set only in onPostExecute.
                    String advertisingId = null;
                    try {
                        idInfo = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context);
                        if (idInfo != null) {
                            advertisingId = idInfo.getId();
                        }
                        // Covers a call that returned without throwing but gave no ID, so that
                        // case is still reported.
                        if (idInfo == null || advertisingId == null) {
                            ErrorReporter.reportSilently(new Exception("Advertising ID could not be obtained (no exception thrown)"));
                        }
                    } catch (final Exception e) {
                        ErrorReporter.reportSilently(new Exception("Failed to get advertising ID: " + e.getMessage(), e.getCause()));
                    }

                    return advertisingId;
                }

                @Override
                protected void onPostExecute(String advertisingId) {
                    // Advertising ID can be null at this point
                    if (advertisingId == null) {
                        // Stores the "null" sentinel so the equals call below can't hit a null
                        // reference and the next request fetches again.
                        advertisingId = "null";
                    }
                    DeviceDataProvider.this.advertisingId = advertisingId;
                    // getCarrierName reads the ID that resetSession last saved under
                    // "advertising_id".
                    final String currentId = getCarrierName();
                    // For example, saved "abc" and fetched "xyz" gives true; saved "abc" and
                    // fetched "abc" gives false. If nothing was saved yet, the flag is true.
                    advertisingIdChanged = !advertisingId.equals(currentId);
                    //Call advertising ID callback
                    provider.onAdvertisingIdResult(advertisingIdChanged, advertisingId);

                }
            };
            asyncTask.execute();
        } else {
            provider.onAdvertisingIdResult(advertisingIdChanged, advertisingId);
        }
    }

    @Override
    public long getUptime() {
        try {
            return androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (final PackageManager.NameNotFoundException e) {
            BranchLog.exception(getClass(), e);
        }
        return 0L;
    }

    @Override
    public float getBatteryLevel() {
        final Calendar cal = Calendar.getInstance();
        final TimeZone tz = cal.getTimeZone();
        return (float) (tz.getRawOffset() / 1000f / 60f / 60f);
    }

    @Override
    public void startSession() {
        if (locationClient != null && locationRequest != null && locationCallback != null) {
            locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        } else if (
                locationManager != null &&
                locationListener != null &&
                locationManager.getAllProviders() != null
                ) {
            // Prefers the network provider over GPS. If neither exists, nothing is registered. A
            // minimum time and distance of 0 ask for every update.
            if (locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
            } else if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
            }
        }
    }

    @Override
    public void stopTracking() {
        int version = -1;

        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            version = pi.versionCode;
        } catch (Exception e) {
            BranchLog.exception(getClass(), e);
        }

        if (version >= 11717000) {
            Task<Void> task = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(context).startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // Successfully started retriever
                }
            });
            task.addOnFailureListener(new com.google.android.gms.tasks.OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    ErrorReporter.reportSilently(new Exception("Failed to start SMS retriever : "
                            + e.getMessage(),
                            e.getCause())
                    );
                }
            });
        }
    }

    @Override
    public Point getScreenSize() {
        final Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        final DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return new Point(outMetrics.widthPixels, outMetrics.heightPixels);
    }

    @Override
    public String getSessionId() {
        final TelephonyManager tm =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimOperator() != null && tm.getSimOperator().length() > 3
                ? tm.getSimOperator() : null;
    }

    @Override
    public SimData getSimInfo() {
        // Null whenever getSessionId gives no operator code, otherwise that code wrapped in
        // SimData.
        return getSessionId() != null ? new SimData(getSessionId()) : null;
    }

    @Override
    public boolean isLocationEnabled() {
        final String session = getSessionId();
        return session != null && session.length() > 0;
    }

    protected String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getDeviceId() {
        // Reads the "app_instance_id" entry that setUserAgent writes.
        return storage.getEntry("app_instance_id").get();
    }

    @Override
    public boolean isOnline() {
        return preferences.isNetworkConnected();
    }

    @Override
    public String getCarrierName() {
        return storage.getEntry("advertising_id").get();
    }

    @Override
    public String getNetworkType() {
        return preferences.getNetworkType();
    }

    @Override
    public void setUserAgent(final String userAgent) {
        storage.getEntry("app_instance_id").set(userAgent);
    }

    @Override
    public void resetSession() {
        storage.getEntry("advertising_id").set(advertisingId);
    }

    public String getAndroidId() {
        // The per-device ID string from Settings.Secure.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

}
