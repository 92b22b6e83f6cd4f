/*
 * On a broadcast, after the superclass injects its fields, calls resumeSync and then
 * stopLocationUpdates on the SyncController. It then opens the upgrade-required screen through the
 * Navigator.
 */
package com.melvavo.branch.branch_demo_android.receiver;

import android.content.Context;
import android.content.Intent;

import app.account.AccountStore;

import co.dorrevia.core.util.SyncController;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

public class UpgradeRequiredReceiver extends Hilt_UpgradeRequiredReceiver {
    SyncController versionChecker;

    Navigator navigator;

    AccountStore userSession;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The injection in super.onReceive must precede the calls below, or versionChecker and
        // navigator are null.
        super.onReceive(context, intent);

        versionChecker.resumeSync();
        versionChecker.stopLocationUpdates();
        navigator.navigateToUpgradeRequiredActivity(context);
    }
}
