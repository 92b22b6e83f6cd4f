/*
 * Decides where the app goes at start-up. The injector fills the fields before onCreate's body
 * runs. onCreate then drops duplicate launcher starts, hands the stored auth token to
 * sessionHelper, navigates by session and PIN state, and finally updates device properties in
 * analytics.
 */
package co.dorrevia.app.ui.launch;

import android.content.Intent;
import android.os.Bundle;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;
import app.bridge.JsonBridge;

import co.dorrevia.core.BaseBranchApplication;
import co.dorrevia.core.data.model.PinState;
import co.dorrevia.core.util.SyncController;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;

public class LaunchActivity extends LaunchActivityBase {
    AccountStore userSession;
    Navigator navigator;
    AnalyticsHelper analytics;
    JsonBridge sessionHelper;
    SyncController pinManager;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_launch);

        // A launcher start on top of an already existing task only finishes this instance.
        boolean relaunchedFromLauncher = false;
        // A non-root instance started with MAIN and LAUNCHER means the app already has a task
        // underneath, so this copy just closes without routing.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                    Intent.ACTION_MAIN.equals(intent.getAction())) {
                relaunchedFromLauncher = true;
            }
        }
        if (relaunchedFromLauncher) {
            finish();
            return;
        }

        String authToken = userSession.getAuthToken();

        trackSession(authToken);

        // With a token, a configured PIN takes precedence; only without one does pinManager choose
        // between splash and main.
        if (authToken != null) {
            if (userSession.isPinConfigured()) {
                ((BaseBranchApplication) getApplication()).setSessionActive(true);
                // The last flag is false only when the PIN state is PIN_RESET.
                navigator.navigateToPinEntry(this, true,
                        userSession.getPinState() != PinState.PIN_RESET);
            } else if (pinManager.isEnabled()) {
                navigator.navigateToSplash(this, false);
            } else {
                navigator.navigateToMain(this, true);
            }
        } else {
            navigator.navigateToWelcome(this);
        }

        analytics.updateDevicePropertiesToAnalytics();
    }

    private void trackSession(String authToken) {
        sessionHelper.onError(authToken);
    }
}
