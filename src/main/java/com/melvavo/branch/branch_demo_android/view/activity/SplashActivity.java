/*
 * Holds the splash screen until the startup syncs and the title animation have both finished, then
 * routes to the next screen. onStart starts a sync, schedules the first status check after 2000 ms
 * and starts the title animation after 800 ms. Each check posts itself again every 200 ms until it
 * can navigate. When the first loop finds no stored account details, it starts another sync and
 * hands over to a second loop. onStop clears everything pending, and onStart schedules it again.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;
import android.os.Handler;

import butterknife.BindView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.TitleAnimationView;

import co.dorrevia.core.util.SyncController;

/**
 * Initial activity that waits for the startup syncs to finish before loading the rest of the app.
 */
public class SplashActivity extends Hilt_SplashActivity {

    /**
     * Set by SplashActivity_ViewBinding.
     */
    @BindView(R.id.splash_title_animation_view) TitleAnimationView titleAnimationView;

    /**
     * Every delayed check and the animation start go through this handler, so onStop can cancel
     * them all with one call.
     */
    private Handler handler;

    /**
     * Kept in fields so removeCallbacks can match the exact instance that was posted.
     */
    private Runnable initialSyncCheck = () -> {
        waitForInitialSync();
    };

    private Runnable secondarySyncCheck = () -> {
        waitForSecondarySync();
    };

    @Override
    protected boolean shouldCheckSession() {
        return false;
    }

    // Polls every 200 ms until the syncs are done and the title animation has ended.
    private void waitForInitialSync() {
        // Clears any queued copy first, so at most one check of this loop is pending at a time.
        handler.removeCallbacks(initialSyncCheck);
        // Any one of the three statuses still being in progress is enough to keep waiting.
        if (getSessionHelper().getStatus() == SyncController.SyncStatus.SYNC_IN_PROGRESS
                || getSessionHelper().getSyncState() == SyncController.SyncStatus.SYNC_IN_PROGRESS
                || getSessionHelper().getSyncStatus() == SyncController.SyncStatus.SYNC_IN_PROGRESS) {
            handler.postDelayed(initialSyncCheck, 200);
        }
        else {
            // The syncs are done and account details exist, so only the animation is left to wait
            // for.
            if (getSharedPreferences().getUserAccountDetails() != null) {
                if (titleAnimationView.isAnimationEnded()) {
                    navigateToNextScreen();
                    finish();
                }
                else {
                    handler.postDelayed(initialSyncCheck, 200);
                }
            }
            else {
                // There are no account details after the sync, so another sync starts and polling
                // moves to the second loop; the first loop is not queued again on this path.
                getSessionHelper().sync();
                handler.postDelayed(secondarySyncCheck, 200);
            }
        }
    }

    private void waitForSecondarySync() {
        handler.removeCallbacks(secondarySyncCheck);
        // Unlike the first loop, this one checks a single status.
        if (getSessionHelper().getCurrentStatus() == SyncController.SyncStatus.SYNC_IN_PROGRESS) {
            handler.postDelayed(secondarySyncCheck, 200);
        }
        else {
            if (titleAnimationView.isAnimationEnded()) {
                navigateToNextScreen();
                finish();
            }
            else {
                handler.postDelayed(secondarySyncCheck, 200);
            }
        }
    }

    /**
     * The checks run in order: no auth token goes to welcome; otherwise an upgrade flag goes to
     * the upgrade screen; otherwise the main screen. A missing token wins even when an upgrade is
     * flagged.
     */
    private void navigateToNextScreen() {
        if (getSharedPreferences().getAuthToken() == null) {
            navigator.navigateToWelcome(this);
        }
        else if (getSharedPreferences().isUpgradeRequired()) {
            navigator.navigateToUpgradeRequiredActivity(this);
        }
        else {
            navigator.navigateToMainActivity(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A no-argument Handler uses the looper of the creating thread, so the checks run on the
        // same thread that created this activity and can read the view.
        handler = new Handler();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getSessionHelper().startSync();
        // Removing before posting keeps a stop-and-start from queuing two first checks.
        handler.removeCallbacks(initialSyncCheck);
        handler.postDelayed(initialSyncCheck, 2 * 1000);

        handler.postDelayed(() -> {
            // An animation that is already running is left alone when the activity restarts.
            if (!titleAnimationView.isStarted()) {
                titleAnimationView.start();
            }
        }, 800);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A null token removes every pending runnable and message, so no navigation happens while
        // the activity is stopped.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public String screenName() {
        return "splash";
    }

}
