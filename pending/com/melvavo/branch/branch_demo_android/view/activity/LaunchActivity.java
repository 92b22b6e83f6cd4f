/*
 * Decides where the app goes at start-up. It shows the launch layout and closes a duplicate
 * launcher start. It then reads the session and onboarding state and opens the PIN, onboarding,
 * main or welcome screen through the navigator.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.melvavo.branch.branch_demo_android.R;

public class LaunchActivity extends Hilt_LaunchActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    protected boolean allowsBackNavigation() {
        // This screen only routes, so back navigation is turned off for it.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);

        // A second launcher start on top of an existing task just closes itself
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            // Both the launcher category and ACTION_MAIN must match. Any other intent on a
            // non-root task still goes through the routing below.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) {
                finish();
                return;
            }
        }

        // With a signed-in user, the PIN lock wins over onboarding, and onboarding wins over the
        // main screen. With no user, the welcome screen opens.
        if (getSessionManager().getCurrentUser() != null) {
            getSessionManager().setLaunched(true);
            if (getSessionManager().isPinLockEnabled()) {
                getNavigator().openPinEntry(this, true, false);
            } else if (getOnboardingManager().shouldShowOnboarding()) {
                getNavigator().openOnboarding(this, false);
            } else {
                getNavigator().openMain(this, true);
            }
        } else {
            getNavigator().openWelcome(this);
        }
    }

    @Override
    public String getScreenName() {
        // No screen name is reported for this screen.
        return null;
    }
}
