/*
 * Checks, requests and records Android runtime permissions, and reports the outcome to analytics.
 * A caller runs requestPermissions, which finds the missing permissions, adding coarse location
 * whenever fine is asked. It then reports all granted, opens a settings dialog when any missing
 * permission carries a stored never-ask-again flag, or returns the missing list through
 * onPermissionDenied. When the system result arrives, handlePermissionResult stores a
 * never-ask-again flag per permission, clears stored flags or logs a cancel event, and then
 * reports each result through onRequestPermissionsResult. Grant checks use the constructor's
 * Context, while persistent flags live in the AccountStore passed to each call.
 */
package co.dorrevia.core.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.account.AccountStore;

import analytics2.AppEvent;

import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.data.remote.event.Property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.melvavo.branch.branch_demo_android.R;
import app.analytics5.AnalyticsHelper;

import kotlin.Pair;

/**
 * Centralizes logic around Android permissions
 */
public class PermissionManager implements PermissionHelper {
    /**
     * Used for every grant check and for the package name in the settings intent.
     */
    private final Context context;
    /**
     * Maps feature names to Manifest permissions; a HashMap has no fixed iteration order, and that
     * carries over to the list from getPermissionStates.
     */
    private final Map<String, String> permissionMap = new HashMap<String, String>() {
        {
            put("access_fine_location", Manifest.permission.ACCESS_FINE_LOCATION);
            put("access_coarse_location", Manifest.permission.ACCESS_COARSE_LOCATION);
            put("read_contacts", Manifest.permission.READ_CONTACTS);
            put("read_sms", Manifest.permission.READ_SMS);
            put("camera", Manifest.permission.CAMERA);
        }
    };

    /**
     * Checked by getUngrantedRequired when requestPermissions gets a null list.
     */
    private final String[] requiredPermissions = {
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.READ_SMS,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Used for never-ask-again checks, resets of stored flags, handlePermissionDenied and
     * hasStoragePermission.
     */
    private final String[] basicPermissions = {
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.READ_SMS,
        Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Checked by getDeniedPermissions.
     */
    private final String[] cameraAndLocationPermissions = {
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Checked by hasLocationPermission, which therefore also needs the camera grant.
     */
    private final String[] cameraAndCoarsePermissions = {
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Checked by getRequiredPermissions and, through it, by isPermanentlyDenied.
     */
    private final String[] cameraPermissions = {
        Manifest.permission.CAMERA
    };

    public PermissionManager(Context context) {
        this.context = context;
    }

    /**
     * Opens this app's details page in system settings, where the user can grant permissions that
     * can no longer be requested in-app.
     */
    private void openAppSettings(Activity activity, DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Adds coarse location whenever fine location is present and deduplicates through a set, so
     * order is lost: [CAMERA, ACCESS_FINE_LOCATION] becomes CAMERA, ACCESS_FINE_LOCATION and
     * ACCESS_COARSE_LOCATION in some order.
     */
    private String[] expandPermissions(String[] permissions) {
        Set<String> expandedPermissions = new HashSet<>();
        for (String permission : permissions) {
            expandedPermissions.add(permission);

            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                expandedPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        }
        return expandedPermissions.toArray(new String[0]);
    }

    /**
     * Check if any of a set of permissions has set the ask never again on it.
     *
     * @param userPreferences the user preferences
     * @param permissions permissions which should be checked
     * @return true when any of this permissions has never ask again set
     */
    public boolean hasAnyNeverAskAgain(AccountStore userPreferences, String[] permissions) {
        // An empty result map gives false.
        for (Boolean neverAskAgain : userPreferences.getPermissionNeverAskAgain(permissions).values()) {
            if (neverAskAgain) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reset the stored permission states.
     *
     * @param userPreferences the user preferences
     * @param permissions arrays of permission string defined in the Manifest.
     */
    public void resetPermissionStates(AccountStore userPreferences, String[] permissions) {
        // Clears the stored one-or-more-denied flag as well as each listed permission's
        // never-ask-again flag.
        userPreferences.setPermissionOneOrMoreDenied(false);

        for (String permission : permissions) {
            userPreferences.setPermissionNeverAskAgain(permission, false);
        }
    }

    @Override
    public boolean hasAllPermissions() {
        // True when either coarse or fine location is granted; no other permission is checked.
        List<String> location = getMissingPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION});
        List<String> cams = getMissingPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});

        return location.isEmpty() || cams.isEmpty();
    }

    @Override
    public void requestPermissions(final PermissionCallback callback, AccountStore prefs, String[] permissions) {
        List<String> ungrantedPermissions;

        // A null list falls back to requiredPermissions, which is not passed through
        // expandPermissions.
        if (permissions != null) {
            ungrantedPermissions = getMissingPermissions(expandPermissions(permissions));
        } else {
            ungrantedPermissions = getUngrantedRequired();
        }

        if (ungrantedPermissions.isEmpty()) {
            callback.onPermissionGranted();
        } else {
            String[] ungrantedPermArray = ungrantedPermissions.toArray(new String[]{});

            // Stored never-ask-again flags decide the path: any flagged permission dismisses the
            // callback and shows the settings dialog instead of reporting the denial.
            if (hasAnyNeverAskAgain(prefs, ungrantedPermArray)) {
                callback.onDismiss2();
                launchPermissionSettings(callback.getActivity(), ungrantedPermArray);
            } else {
                callback.onPermissionDenied(ungrantedPermArray);
            }
        }
    }

    @Override
    public boolean handlePermissionResult(Activity activity, AccountStore prefs,
                               String[] permissions, int[] grantResults,
                               EventTracker eventTracker, String[] checkedPermissions,
                               String pageName, AnalyticsHelper analytics) {
        boolean hasAllGranted = true;

        // Treats permissions and grantResults as parallel arrays. A permission is flagged
        // never-ask-again only when it is denied and the system no longer wants a rationale shown;
        // a grant always clears the flag.
        for (int i = 0; i < grantResults.length; i++) {
            hasAllGranted &= grantResults[i] == PackageManager.PERMISSION_GRANTED;
            boolean neverAskAgain = !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
            prefs.setPermissionNeverAskAgain(permissions[i],
                grantResults[i] != PackageManager.PERMISSION_GRANTED && neverAskAgain);
        }

        // An empty grantResults array leaves hasAllGranted true, so that case also resets the
        // stored flags.
        if (hasAllGranted) {
            savePermissionState(prefs);
        } else {
            // The cancel event lists what is still missing from checkedPermissions, not from the
            // permissions just requested.
            List<String> ungrantedPermissions = getMissingPermissions(checkedPermissions);

            if (ungrantedPermissions != null && ungrantedPermissions.size() > 0) {
                eventTracker.track(
                    EventAction.CANCELED,
                    "permissions_required",
                    "grant_permission",
                    new Property("ungranted_permissions",
                        TextUtils.join(",", ungrantedPermissions))
                );
            }
        }

        // Analytics run for every result, after the flags have been stored.
        onRequestPermissionsResult(activity, analytics, pageName, permissions, grantResults);

        return hasAllGranted;
    }

    @Override
    public List<String> filterGrantedPermissions(String[] permissions) {
        // Maps each permission to its feature name without checking grant state; permissions
        // outside permissionMap become null entries.
        List<String> missing = new ArrayList<>();

        for (String permission : permissions) {
            missing.add(getFeatureName(permission));
        }

        return missing;
    }

    /**
     * Send permission state to analytics events.
     *
     * @param activity the host activity
     * @param analytics the analytics manager
     * @param pageName the current page name
     * @param permissions array of permissions requested
     * @param grantResults array of the permission results
     */
    @Override
    public void onRequestPermissionsResult(Activity activity, AnalyticsHelper analytics, String pageName,
                                           String permissions[], int[] grantResults) {
        try {
            // Status is "granted", "denied_permanently" when denied with no rationale to show, or
            // otherwise "denied"; any exception during reporting is passed to the error reporter
            // and swallowed.
            for (int i = 0; i < grantResults.length; i++) {
                boolean hasPermission = (grantResults[i] == PackageManager.PERMISSION_GRANTED);
                boolean isPermanentlyDenied = !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                String permissionStatus = hasPermission
                                ? "granted"
                                : isPermanentlyDenied
                                    ? "denied_permanently"
                                    : "denied";

                analytics.getCommonProperties().trackAction(pageName, permissions[i], permissionStatus);

                if (hasPermission) {
                    if (Manifest.permission.READ_CONTACTS.equalsIgnoreCase(permissions[i])) {
                        analytics.getDeviceEvents().track(AppEvent.PHONE_PERMISSIONS_CONTACTS_ALLOWED);
                    } else if (Manifest.permission.READ_SMS.equalsIgnoreCase(permissions[i])) {
                        analytics.getDeviceEvents().track(AppEvent.PHONE_PERMISSIONS_SMS_ALLOWED);
                    } else if (Manifest.permission.CAMERA.equalsIgnoreCase(permissions[i])) {
                        analytics.getDeviceEvents().track(AppEvent.ID_PHONE_PERMISSIONS_CAMERA_ALLOWED);
                    } else if (Manifest.permission.ACCESS_FINE_LOCATION.equalsIgnoreCase(permissions[i]) ||
                            Manifest.permission.ACCESS_COARSE_LOCATION.equalsIgnoreCase(permissions[i])) {
                        analytics.getDeviceEvents().track(AppEvent.PHONE_PERMISSIONS_LOCATION_ALLOWED);
                    }
                }
            }
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }
    }

    @Override
    public AlertDialog createRationaleDialog(final Activity activity) {
        // Only a positive button is set, which opens app settings; dismissing the dialog does
        // nothing further.
        return new AlertDialog.Builder(activity)
            .setMessage(R.string.allow_permission)
            .setPositiveButton(
                R.string.allow_setting,
                (dialog, which) -> openAppSettings(activity, dialog, which)
            ).create();
    }

    @Override
    public String[] toPermissionArray(Collection<String> features) {
        List<String> permissionArray = new ArrayList<>();

        // Unknown features are dropped: ["camera", "other"] yields [CAMERA].
        for (String feature : features) {
            String permission = toAndroidPermission(feature);
            if (permission != null) {
                permissionArray.add(permission);
            }
        }

        return permissionArray.toArray(new String[0]);
    }

    @Override
    public List<String> getMissingPermissions(String[] permissions) {
        // Keeps input order and gives an empty list for null input, so callers can test isEmpty
        // without a null check.
        if (permissions != null) {
            List<String> ungrantedPermissions = new ArrayList<>(permissions.length);

            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ungrantedPermissions.add(permission);
                }
            }

            return ungrantedPermissions;
        }

        return new ArrayList<>();
    }

    @Override
    public boolean hasPermissions(String[] permissions) {
        Set<String> expandedPermissions = new HashSet<>();
        for (String permission : permissions) {
            // Fine location is replaced by coarse, not added to it, so a coarse grant alone
            // satisfies a request for fine: [ACCESS_FINE_LOCATION] checks only
            // ACCESS_COARSE_LOCATION.
            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                expandedPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            } else {
                expandedPermissions.add(permission);
            }
        }

        return getMissingPermissions(expandedPermissions.toArray(new String[0])).isEmpty();
    }

    @Override
    public List<Pair<String, Boolean>> getPermissionStates() {
        // One pair per permissionMap entry: the feature name and whether it is currently granted.
        List<Pair<String, Boolean>> states = new ArrayList<>();

        for (Map.Entry<String, String> entry : permissionMap.entrySet()) {
            int permissionCheck = ContextCompat.checkSelfPermission(context, entry.getValue());
            states.add(new Pair<>(entry.getKey(), permissionCheck == PackageManager.PERMISSION_GRANTED));
        }

        return states;
    }

    public String getFeatureName(String permission) {
        // Reverse lookup by linear scan; permissions outside the map give null.
        for (Map.Entry<String, String> entry : permissionMap.entrySet()) {
            if (entry.getValue().equals(permission)) {
                return entry.getKey();
            }
        }

        return null;
    }

    @Override
    public boolean isPermissionRequestRequired(AccountStore userPreferences) {
        // True when any basic permission has a stored never-ask-again flag.
        return hasAnyNeverAskAgain(userPreferences,
            basicPermissions
        );
    }

    @Override
    public boolean shouldShowRationale() {
        // True when contacts access is already granted.
        return getMissingPermissions(new String[]{ Manifest.permission.READ_CONTACTS })
                .isEmpty();
    }

    @Override
    public List<String> getDeniedPermissions() {
        // Lists which of camera, fine and coarse location are still missing.
        return getMissingPermissions(cameraAndLocationPermissions);
    }

    @Override
    public boolean isPermanentlyDenied() {
        // True when camera permission is granted, since the camera list then has nothing missing.
        return getRequiredPermissions().isEmpty();
    }

    @Override
    public void launchPermissionSettings(Activity activity, String[] deniedPermissions) {
        // deniedPermissions is not consulted; the same dialog is shown for any list.
        createRationaleDialog(activity).show();
    }

    @Override
    public boolean hasLocationPermission() {
        // Requires both camera and coarse location.
        return getMissingPermissions(cameraAndCoarsePermissions).isEmpty();
    }

    @Override
    public boolean hasStoragePermission() {
        // True only when contacts, SMS and coarse location are all granted.
        return getMissingPermissions(basicPermissions).isEmpty();
    }

    @Override
    public List<String> getRequiredPermissions() {
        return getMissingPermissions(cameraPermissions);
    }

    @Override
    public void savePermissionState(AccountStore prefs) {
        // Clears flags only for the basic permissions; camera and fine location keep theirs.
        resetPermissionStates(prefs,
            basicPermissions
        );
    }

    @Override
    public boolean hasSmsPermission() {
        return getMissingPermissions(new String[]{ Manifest.permission.READ_SMS })
                .isEmpty();
    }

    @Override
    public boolean handlePermissionDenied(Activity activity, AccountStore prefs, String[] permissions, int[] grantResults, EventTracker eventTracker, String screenName, AnalyticsHelper analytics) {
        // Uses the basic permissions as the list checked for the cancel event.
        return handlePermissionResult(activity, prefs, permissions, grantResults, eventTracker, basicPermissions, screenName, analytics);
    }

    public String toAndroidPermission(String feature) {
        // Gives null for feature names outside permissionMap.
        return permissionMap.get(feature);
    }

    public List<String> getUngrantedRequired() {
        return getMissingPermissions(requiredPermissions);
    }
}
