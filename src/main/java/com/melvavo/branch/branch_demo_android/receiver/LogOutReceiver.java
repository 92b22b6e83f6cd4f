/*
 * On a broadcast, writes a 401 debug log and, only when the session still holds an auth token,
 * logs the user out and navigates away.
 */
package com.melvavo.branch.branch_demo_android.receiver;

import android.content.Context;
import android.content.Intent;

import app.account.AccountStore;

import app.navigation5.LogOutUtility;

import co.dorrevia.core.util.BranchLog;

public class LogOutReceiver extends Hilt_LogOutReceiver {
    LogOutUtility logoutManager;

    AccountStore userSession;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Must come first: the superclass injects logoutManager and userSession here, and both are
        // null before it.
        super.onReceive(context, intent);

        BranchLog.debug(getClass(), "received 401; logging out.");

        // A null token means there is no session to end, so nothing else happens.
        if (userSession.getAuthToken() != null) {
            logoutManager.logOutAndNavigate(context);
        }
    }
}
