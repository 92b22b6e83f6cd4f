/*
 * Contract for screen hosts, implemented by both BaseActivity and BaseScreenFragment: progress and
 * error dialogs, dialog results, delayed posts and access to injected helpers.
 */
package app.base;

import android.content.Context;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;

import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.event.EventTrackable;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.SyncController;

import com.google.gson.Gson;

public interface BranchUiHost extends EventTrackable {

    void showProgressMessage(boolean cancelable, String message);

    boolean showErrorMessage(int errorRes);

    /**
     * Returns whether the dialog was shown; both implementations treat errorCode -1 as no code.
     */
    boolean showErrorWithCode(CharSequence message, String tag, int errorCode);

    void onDialogResult(int requestCode, boolean isOk, String tag);

    boolean onMessage(CharSequence text);

    void showDefaultProgress();

    void hideProgress();

    EventTracker getEventTracker();

    Gson gson();

    BranchApi getBranchApi();

    AccountStore getSharedPreferences();

    SyncController getSessionHelper();

    int compareStrings(String originId, String original);

    /**
     * Matches the framework's getString(int, Object...) on Context and Fragment, so hosts get it
     * with no extra code.
     */
    String getString(int stringRes, Object... args);

    void postDelayed2(Runnable runnable, long delayed);

    Context getHostContext();

    AnalyticsHelper getAnalyticsHelper();
}
