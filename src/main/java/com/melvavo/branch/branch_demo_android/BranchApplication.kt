/*
 * Sets up process-wide services when the app process starts. onCreate first starts Firebase,
 * Bugsnag and Analytics directly. It then launches coroutines on applicationScope for logger
 * metadata, clearing stored temporary data and loading the install referrer; onCreate does not
 * wait for these. Next it registers activity callbacks that carry back-press state from a pausing
 * BackPressActivity to the next one that starts, runs engagement and SDK setup, and adds a process
 * lifecycle observer last. WorkManager gets its configuration from workManagerConfiguration, which
 * reads workerFactory.
 */
package com.melvavo.branch.branch_demo_android

import app.account.AccountStore
import app.analytics.Analytics
import app.analytics.AnalyticsDispatcher
import app.analytics5.AnalyticsHelper
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import app.base.BackPressActivity
import app.bridge.EngagementHandler
import co.dorrevia.core.util.DeviceInfoProvider
import co.dorrevia.core.util.KeyValueStore
import co.dorrevia.core.util.LongStore
import com.melvavo.branch.branch_demo_android.navigation.Navigator
import com.melvavo.branch.branch_demo_android.observer.AppProcessLifeCycleObserver
import app.di3.HiltApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import maps.MapsRegion
import app.messaging.helper.FcmHelper
import app.navigation5.ActivityFilter
import sdk.SdkClient
import app.session.UpdateLoggerMetadataUseCase
import com.google.firebase.FirebaseApp
import com.bugsnag.android.Bugsnag
import androidx.hilt.work.HiltWorkerFactory

class BranchApplication : HiltApplication(), Configuration.Provider {
    /**
     * Every lateinit field below must be assigned before onCreate runs, because onCreate or the
     * helpers it calls read each of them, and reading one unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: AccountStore
    lateinit var coreUtils: DeviceInfoProvider
    lateinit var referrerUtility: KeyValueStore
    lateinit var workerFactory: HiltWorkerFactory
    lateinit var analyticsHelper: AnalyticsHelper
    lateinit var firebaseConfigUtil: LongStore
    lateinit var fcmHelper: FcmHelper

    @Keep
    lateinit var navigator: Navigator

    /**
     * Owns the coroutines started by initLogging, resetTemporaryData and initPlayInstallReferrer.
     */
    lateinit var applicationScope: CoroutineScope
    lateinit var updateLoggerMetadataUseCase: UpdateLoggerMetadataUseCase

    /**
     * Each read builds a new Configuration, and every one uses the same workerFactory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(6)
            .build()

    override fun onCreate() {
        // super.onCreate comes first, before any of this class's own setup.
        super.onCreate()
        FirebaseApp.initializeApp(this)
        Bugsnag.start(this)
        Analytics.initialize(this, AnalyticsDispatcher())
        initLogging()
        resetTemporaryData()
        initPlayInstallReferrer()
        // Registered in onCreate, before any activity exists, so onActivityCreated sees every
        // activity of the process.
        registerActivityLifecycleCallbacks2()
        EngagementHandler.initMoEngage(this)
        // Passes firebaseConfigUtil, so that field must already be assigned here.
        EngagementHandler.scheduleSync(this, firebaseConfigUtil)
        initThirdPartySdk()
        registerProcessLifecycleObserver()
    }

    private fun initThirdPartySdk() {
        SdkClient.initSdk(
            context = this,
            googleCloudProjectNumber = "YOUR_PROJECT_NUMBER",
            huaweiAppId = "YOUR_APP_ID",
            mapsRegion = MapsRegion.India
        )
    }

    private fun initPlayInstallReferrer() = applicationScope.launch {
        referrerUtility.load(applicationContext)
    }

    private fun initLogging() {
        applicationScope.launch {
            updateLoggerMetadataUseCase.updateLoggerMetadata()
        }
    }

    private fun registerActivityLifecycleCallbacks2() {

        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            // One pair of flags is shared by all activities, so the last BackPressActivity to
            // pause overwrites what an earlier one stored.
            private var finishing = false
            private var backNavigation = false

            // Example: activity A finishes with the extra set to true, so pausing stores
            // finishing=true and backNavigation=true. When the activity below it starts again, it
            // receives handleBackNavigation(true). If A pauses without finishing, nothing is
            // passed on.
            override fun onActivityPaused(activity: Activity) {
                if (activity is BackPressActivity) {
                    finishing = activity.isFinishing
                    // When the extra is missing, the value is false.
                    backNavigation = activity.intent
                        .getBooleanExtra("co.dorrevia.core.ui.base.BackPressTracker.extras.back_navigation", false)
                }
            }

            // Other activity types leave the flags alone. A BackPressActivity always clears them,
            // so a stored value reaches at most one started activity.
            override fun onActivityStarted(activity: Activity) {
                if (activity is BackPressActivity) {
                    if (finishing) {
                        activity.handleBackNavigation(backNavigation)
                    }

                    finishing = false
                    backNavigation = false
                }

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Every newly created activity's class is passed to validate, along with the app
                // resources and an empty list.
                ActivityFilter.INSTANCE.validate(activity::class, this@BranchApplication.resources, emptyList())
            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

        })

    }

    /**
     * Runs on every process start, so the pending loan application, the landing-seen flag and the
     * KYC prompt count never survive a restart.
     */
    private fun resetTemporaryData() {
        applicationScope.launch {
            sharedPreferences.savePendingLoanApplication(null)
            sharedPreferences.resetLendingLandingSeen()
            sharedPreferences.resetKycPromptViewCount()
        }
    }

    /**
     * ProcessLifecycleOwner reports whole-app foreground and background changes, not events of
     * single activities.
     */
    private fun registerProcessLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            AppProcessLifeCycleObserver(
                analyticsHelper,
                fcmHelper
            )
        )
    }
}
