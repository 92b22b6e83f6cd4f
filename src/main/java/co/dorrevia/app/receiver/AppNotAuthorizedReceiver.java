/*
 * Handles an app-not-authorized broadcast. After the base receiver runs, it logs the event and
 * reports it silently. Then, if a context is present, it logs the user out, navigates through
 * LogOutUtility and shows a long toast.
 */
package co.dorrevia.app.receiver;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import co.dorrevia.core.util.BranchLog;
import co.dorrevia.core.util.ErrorReporter;

import com.melvavo.branch.branch_demo_android.R;

import app.navigation5.LogOutUtility;

import receiver.injection.BaseAppNotAuthorizedReceiver;

public final class AppNotAuthorizedReceiver extends BaseAppNotAuthorizedReceiver {

    public LogOutUtility logOutUtility;

    public final LogOutUtility getLogOutUtility() {
        return logOutUtility;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // The base onReceive runs first. The logOutUtility field is read only afterwards, so it
        // must be non-null by the time a non-null context reaches the logout call.
        super.onReceive(context, intent);

        BranchLog.debug(AppNotAuthorizedReceiver.class, "App not authorized");
        ErrorReporter.reportSilently(new Exception("App not authorized"));

        if (context != null) {
            // log out the user
            getLogOutUtility().logOutAndNavigate(context);

            // show message
            Toast.makeText(context, context.getString(R.string.app_not_authorized), Toast.LENGTH_LONG).show();
        }
    }

}
