/*
 * Static wrappers around android.util.Log that tag each message with "Branch_" followed by the
 * caller's full class name. The exception variant logs the throwable's message together with its
 * stack trace.
 */
package co.dorrevia.core.util;

import android.util.Log;

public class BranchLog {

    public static void debug(Class caller, String message) {
        final String TAG = "Branch_" + caller.getName();
        Log.d(TAG, message);
    }

    public static void error(Class caller, String message) {
        final String TAG = "Branch_" + caller.getName();
        Log.e(TAG, message);
    }

    public static void exception(Class caller, Throwable t) {
        final String TAG = "Branch_" + caller.getName();
        Log.e(TAG, t.getMessage(), t);
    }

}
