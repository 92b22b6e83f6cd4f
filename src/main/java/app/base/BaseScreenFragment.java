/*
 * Fragment base for screens hosted by a BaseActivity. It holds injected helpers, exposes them
 * through the BranchUiHost getters, and hands error dialogs to the host activity so that tagging
 * and error tracking happen in one place. Each onStart records a screen view with the event
 * tracker and analytics, then calls the onScreenStart hook. Like the activity, it owns a Handler
 * from onCreate to onDestroy for delayed posts.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;

import analytics2.AppEvent;

import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.ExperimentChecker;
import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.SyncController;
import co.dorrevia.core.util.ViewHelper;

import com.google.gson.Gson;

@Deprecated
public abstract class BaseScreenFragment extends BaseFragment implements BranchUiHost {

    /**
     * Set by BaseScreenFragmentInjector, like the other helper fields; the getters return null
     * until then.
     */
    Gson gsonParser;

    BranchApi branchApi;

    /**
     * When null, screen-view tracking in trackScreenViewed is skipped.
     */
    EventTracker eventTracker;

    ExperimentChecker resourceHelper;

    SyncController sessionHelper;

    PermissionHelper networkHelper;

    ViewHelper stringHelper;

    AccountStore sharedPreferences;

    DeviceInfoProvider preferencesHelper;

    private Handler handler;

    /**
     * Must be set whenever eventTracker is set and the screen has a name, since trackScreenViewed
     * uses it without a null check.
     */
    AnalyticsHelper analyticsHelper;


    /**
     * Shows an error with the given tag.
     *
     * @param errorStringId int - The string resourceId to show to the user.
     * @param dialogTag     String - The tag to associate with the error dialog - used to associate the error with a result
     */
    public boolean showTaggedError(int errorStringId, String dialogTag) {
        // Works only while attached, and the host must be a BaseActivity or the cast throws a
        // ClassCastException; returns false when the fragment is not added.
        if (isAdded()) {
            return ((BaseActivity) getActivity()).showErrorDialog(getString(errorStringId), dialogTag);
        }
        return false;
    }


    @Override
    public boolean showErrorWithCode(CharSequence errorString, String dialogTag, int errorCode) {
        if (isAdded()) {
            // The host activity resolves the visible screen name and tracks the error.
            return ((BaseActivity) getActivity()).showErrorWithCode(errorString, dialogTag, errorCode);
        }
        return false;
    }

    @Override
    public boolean showErrorMessage(int errorRes) {
        // No tag and no error code.
        return showTaggedError(errorRes, null);
    }

    public boolean showErrorDialog(CharSequence message, String tag) {
        // -1 means no error code.
        return showErrorWithCode(message, tag, -1);
    }

    @Override
    public boolean onMessage(CharSequence text) {
        return showErrorDialog(text, null);
    }

    @Override
    public void onDialogResult(int requestCode, boolean isOk, String tag) {}

    @Override
    public EventTracker getEventTracker() {
        return eventTracker;
    }

    @Override
    public Context getHostContext() {
        // Null while the fragment is detached.
        return getActivity();
    }

    @Override
    public SyncController getSessionHelper() {
        return sessionHelper;
    }

    public PermissionHelper getNetworkHelper() {
        return networkHelper;
    }

    @Override
    public AccountStore getSharedPreferences() {
        return sharedPreferences;
    }

    @Override
    public Gson gson() {
        return gsonParser;
    }

    @Override
    public BranchApi getBranchApi() {
        return branchApi;
    }

    public ViewHelper getStringHelper() {
        return stringHelper;
    }

    public ExperimentChecker getResourceHelper() {
        return resourceHelper;
    }

    @Override
    public int compareStrings(String resourceName, String valueToCompare) {
        // Uses the host activity's string helper rather than this fragment's own stringHelper.
        return ((BaseActivity) getActivity()).compareStrings(resourceName, valueToCompare);
    }

    @Override
    public AnalyticsHelper getAnalyticsHelper() {
        return analyticsHelper;
    }


    /** The injected helpers under the names some screens call them by. */
    public AnalyticsHelper getAnalytics() {
        return analyticsHelper;
    }

    public AccountStore getUserRepository() {
        return sharedPreferences;
    }

    public PermissionHelper getPermissionHelper() {
        return networkHelper;
    }

    /**
     * Posts the runnable with a delay, if the handler has been created.
     */
    @Override
    public void postDelayed2(Runnable runnable, long delayed) {
        // A post made before onCreate is dropped, because the handler does not exist yet.
        if (handler != null) {
            handler.postDelayed(runnable, delayed);
        }
    }

    /**
     * Tracks the screen has been viewed, can be overridden.
     */
    protected void trackScreenViewed() {
        // Nothing is tracked without a tracker or a screen name; screenName() is called again at
        // each use below.
        if (eventTracker != null && screenName() != null) {
            eventTracker.track(EventAction.VIEWED, screenName());
            analyticsHelper.getScreenTracker().trackScreen(screenName());
            AppEvent analyticsEvent = null;
            // These two screen names, compared ignoring case, also log a dedicated event:
            // "BRANCH_PRO_INCOME_INFO" logs BRANCH_PRO_INCOME_INFO_VIEWED, and any other name logs
            // no extra event.
            if ("branch_pro_income_info".equalsIgnoreCase(screenName())) {
                analyticsEvent = AppEvent.BRANCH_PRO_INCOME_INFO_VIEWED;
            } else if ("branch_pro_dependent_info".equalsIgnoreCase(screenName())) {
                analyticsEvent = AppEvent.BRANCH_PRO_DEPENDENT_INFO_VIEWED;
            }

            if (analyticsEvent != null) {
                analyticsHelper.getEventLogger().logEvent(analyticsEvent);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on the UI thread, so delayed runnables run there too.
        handler = new Handler();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops pending delayed runnables so none of them runs after the fragment is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen tracks another view; tracking happens
        // before the subclass hook.
        trackScreenViewed();
        onScreenStart();
    }

    /**
     * Empty hook for subclasses, called after the screen view is tracked.
     */
    protected void onScreenStart() {
    }
}
