/*
 * Declares runtime permission handling for activities. It covers querying which permissions are
 * granted, missing or permanently denied, requesting them, processing grant results, and offering
 * a rationale dialog or the settings screen. The request and result methods take AccountStore, and
 * the result handlers also take event and analytics trackers. toPermissionKeys is the only member
 * with a body, and it returns exactly what filterGrantedPermissions returns for the same array.
 */
package co.dorrevia.core.util;

import android.app.Activity;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;

import co.dorrevia.core.data.remote.event.EventTracker;

import java.util.Collection;
import java.util.List;

public interface PermissionHelper {

    List<kotlin.Pair<String, Boolean>> getPermissionStates();

    boolean hasPermissions(String[] deniedPermissions);

    List<String> getDeniedPermissions();

    List<String> filterGrantedPermissions(String[] permissions);

    /** The feature keys of the given manifest permissions. */
    default List<String> toPermissionKeys(String[] permissions) { return filterGrantedPermissions(permissions); }

    List<String> getRequiredPermissions();

    boolean shouldShowRationale();

    boolean isPermissionRequestRequired(AccountStore sharedPrefs);

    boolean isPermanentlyDenied();

    boolean hasAllPermissions();

    boolean hasSmsPermission();

    void savePermissionState(AccountStore sharedPrefs);

    List<String> getMissingPermissions(String[] deniedPermissions);

    String[] toPermissionArray(Collection<String> permissionList);

    boolean hasStoragePermission();

    boolean hasLocationPermission();

    boolean handlePermissionResult(Activity activity, AccountStore sharedPrefs, String[] permissions, int[] grantResults, EventTracker eventTracker, String[] atlasCheckoutEvent, String nextScreenEvent, AnalyticsHelper analyticsHelper);

    boolean handlePermissionDenied(Activity activity, AccountStore sharedPrefs, String[] deniedPermissions, int[] grantResults, EventTracker eventTracker, String debugEvent, AnalyticsHelper analyticsHelper);

    androidx.appcompat.app.AlertDialog createRationaleDialog(Activity activity);

    void launchPermissionSettings(Activity activity, String[] deniedPermissions);

    void requestPermissions(PermissionCallback permissionCallback, AccountStore sharedPreferences, String[] permissions);

    void onRequestPermissionsResult(Activity activity, AnalyticsHelper analyticsHelper, String screenName, String[] deniedPermissions, int[] grantResults);

    /**
     * Implemented by the requesting side: it supplies the Activity and receives a grant, a denial
     * with the denied permission names, or a dismissal.
     */
    interface PermissionCallback {
        void onDismiss2();

        void onPermissionGranted();

        void onPermissionDenied(String[] deniedPermissions);

        Activity getActivity();
    }
}
