/*
 * Static setters that assign already-built dependencies onto a BranchApplication, one field per
 * method, in the style of Dagger members injectors. Each method writes the field directly, so the
 * target fields must be public for this package to reach them. None checks for null or for an
 * existing value, and a later call overwrites an earlier one.
 */
package app.di3;

import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.KeyValueStore;
import co.dorrevia.core.util.LongStore;

import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;
import app.messaging.helper.FcmHelper;
import app.session.UpdateLoggerMetadataUseCase;
import kotlinx.coroutines.CoroutineScope;
import androidx.hilt.work.HiltWorkerFactory;

public final class ApplicationFieldInjector {
    public static void injectAnalyticsHelper(BranchApplication application, AnalyticsHelper analyticsHelper) {
        application.analyticsHelper = analyticsHelper;
    }

    /**
     * The scope is stored, not created, so its lifetime and cancellation stay with whoever
     * supplies it.
     */
    public static void injectApplicationScope(BranchApplication application, CoroutineScope coroutineScope) {
        application.applicationScope = coroutineScope;
    }

    /**
     * Field names and parameter types differ in several methods: coreUtils takes a
     * DeviceInfoProvider, firebaseConfigUtil a LongStore, referrerUtility a KeyValueStore and
     * sharedPreferences an AccountStore.
     */
    public static void injectCoreUtils(BranchApplication application, DeviceInfoProvider deviceInfoProvider) {
        application.coreUtils = deviceInfoProvider;
    }

    public static void injectFcmHelper(BranchApplication application, FcmHelper fcmHelper) {
        application.fcmHelper = fcmHelper;
    }

    public static void injectFirebaseConfigUtil(BranchApplication application, LongStore longStore) {
        application.firebaseConfigUtil = longStore;
    }

    public static void injectNavigator(BranchApplication application, Navigator navigator) {
        application.navigator = navigator;
    }

    public static void injectReferrerUtility(BranchApplication application, KeyValueStore keyValueStore) {
        application.referrerUtility = keyValueStore;
    }

    public static void injectSharedPreferences(BranchApplication application, AccountStore accountStore) {
        application.sharedPreferences = accountStore;
    }

    public static void injectUpdateLoggerMetadataUseCase(BranchApplication application, UpdateLoggerMetadataUseCase updateLoggerMetadataUseCase) {
        application.updateLoggerMetadataUseCase = updateLoggerMetadataUseCase;
    }

    /**
     * HiltWorkerFactory is the androidx.hilt factory that builds WorkManager workers with injected
     * dependencies.
     */
    public static void injectWorkerFactory(BranchApplication application, HiltWorkerFactory workerFactory) {
        application.workerFactory = workerFactory;
    }
}
