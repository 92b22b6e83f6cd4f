/*
 * Base activity that hosts the older screens. It shows error and progress dialogs, reports each
 * shown error to the event tracker and analytics, and hands injected helpers to its fragments
 * through the BranchUiHost getters. Every error request ends in showErrorWithCode, which takes the
 * screen name from a visible BaseScreenFragment before falling back to the activity's own. A
 * single ProgressDialog field is shared by the show and hide methods, so at most one progress
 * dialog exists at a time. A Handler made in onCreate carries delayed posts, and onDestroy drops
 * them, hides progress and flushes pending events.
 */
package app.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;
import app.analytics5.PropertyMapper;
import app.api.ApiException;
import app.dialog.StyledMessageDialogFragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.util.BranchLog;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.ExperimentChecker;
import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.SyncController;
import co.dorrevia.core.util.ViewHelper;

import com.google.gson.Gson;

import com.melvavo.branch.branch_demo_android.R;

@Deprecated
public abstract class BaseActivity extends BranchBaseActivity implements HostActivityProvider {

    /**
     * Set by BaseActivityInjector, like the other helper fields here; each is null until its
     * setter runs, and the getters return it as is.
     */
    Gson gsonParser;

    BranchApi branchApi;

    SyncController sessionHelper;

    DeviceInfoProvider preferencesHelper;

    ExperimentChecker resourceHelper;

    PermissionHelper networkHelper;

    ViewHelper stringHelper;

    /**
     * Created in onCreate and emptied of pending work in onDestroy; postDelayed2 drops posts while
     * it is still null.
     */
    private Handler handler;

    /**
     * Non-null while a progress dialog is shown; showProgressDialog creates a new one only when
     * this is null, and hideProgress resets it.
     */
    private ProgressDialog progressDialog;

    /**
     * Returns the name of the first visible BaseScreenFragment, in fragment manager order, that
     * reports a non-null name; with none, the activity's own screenName() is used, so errors are
     * tagged with the screen the user is looking at.
     */
    private String currentScreenName() {
        if (getSupportFragmentManager().getFragments() == null) return screenName();
        for (androidx.fragment.app.Fragment f : getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f instanceof BaseScreenFragment) {
                String name = ((BaseScreenFragment) f).screenName();
                if (name != null) return name;
            }
        }
        return screenName();
    }


    /**
     * Hides the Keyboard
     */
    public void hideKeyboard() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(findViewById(android.R.id.content).getWindowToken(), 0);
    }

    @Override
    public boolean showErrorMessage(int errorRes) {
        // Resource-id form of the error dialog; it goes through showErrorDialog with no tag and no
        // error code.
        return showErrorDialog(getString(errorRes), null);
    }

    @Override
    public boolean showErrorWithCode(CharSequence errorRes, String tag, int errorCode) {
        // While the activity is finishing, nothing is shown and false is returned.
        if (!isFinishing()) {
            // A null or empty message falls back to the generic error text, so the dialog body is
            // not left blank.
            final String message = errorRes != null && errorRes.length() > 0 ? errorRes.toString()
                    : getString(R.string.generic_error);
            final StyledMessageDialogFragment frag = new StyledMessageDialogFragment();

            final Bundle args = new Bundle();
            // The dialog reads its title and message from these argument keys.
            args.putString("co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title", getString(R.string.error_title));
            args.putString("co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.message", message);
            frag.setArguments(args);

            try {
                final String currentScreen = currentScreenName();
                // A null tag falls back to the dialog's class name, which every untagged error
                // then shares.
                frag.show(getSupportFragmentManager(), tag == null ? StyledMessageDialogFragment.class.getName() : tag);
                // Tracking needs both an event tracker and a screen name; when either is missing,
                // the dialog is still shown and true is returned.
                if (eventTracker != null && currentScreen != null) {
                    // -1 means no code: errorCode 404 adds custom_api_code=404 to both the tracker
                    // event and the analytics error, while -1 sends the error without that
                    // property.
                    if (errorCode != -1) {
                        Property property = new Property("custom_api_code", errorCode);
                        eventTracker.track(EventAction.VIEWED_ERROR, currentScreen, message, property);
                        analyticsHelper.getErrorTracker().trackErrorWithProperties(currentScreen, message, PropertyMapper.createPropertyMap("custom_api_code", errorCode));
                    } else {
                        eventTracker.track(EventAction.VIEWED_ERROR, currentScreen, message);
                        analyticsHelper.getErrorTracker().trackError(currentScreen, message);
                    }
                }
                return true;
            } catch (Exception ex) {
                // A failure while showing or tracking is logged, and the method then returns
                // false.
                BranchLog.exception(getClass(), ex);
            }
        }
        return false;
    }

    @Override
    public void showProgressMessage(boolean cancelable, String message) {
        // Shows the generic progress text followed by the given message; this does nothing if a
        // dialog is already shown.
        showProgressDialog(this, null, cancelable, message);
    }

    @Override
    public boolean onMessage(CharSequence text) {
        return showErrorDialog(text, null);
    }

    @Override
    public void showDefaultProgress() {
        // Cancelable progress dialog with only the generic text.
        showProgressWith(this, null, true);
    }

    @Override
    public void hideProgress() {
        // Dismiss failures are swallowed, and the finally still clears the field so the next show
        // request can create a fresh dialog.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception ignored) {
        } finally {
            progressDialog = null;
        }
    }

    public PermissionHelper getNetworkHelper() {
        return networkHelper;
    }

    @Override
    public void onDialogResult(final int resultCode, final boolean isOk, String tag) {}

    public boolean showErrorDialog(CharSequence message, String tag) {
        // -1 marks the error as having no code.
        return showErrorWithCode(message, tag, -1);
    }

    @Override
    public Gson gson() {
        return gsonParser;
    }

    /**
     * Gets the string helper for this activity.
     *
     * @return The ViewHelper instance.
     */
    public ViewHelper getStringHelper() {
        return stringHelper;
    }

    public ExperimentChecker getResourceHelper() {
        return resourceHelper;
    }

    @Override
    public int compareStrings(String resourceName, String valueToCompare) {
        // Delegates to the injected string helper and fails with a NullPointerException if that
        // helper was not set.
        return stringHelper.getIdentifier2(resourceName, valueToCompare);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public EventTracker getEventTracker() {
        return eventTracker;
    }

    @Override
    public Context getHostContext() {
        return this;
    }

    @Override
    public BranchApi getBranchApi() {
        return branchApi;
    }

    @Override
    public SyncController getSessionHelper() {
        return sessionHelper;
    }

    /**
     * The source of sync status callbacks: listeners added here hear through onStatus when a sync
     * of the session helper finishes.
     */
    public SyncController getStatusProvider() {
        return sessionHelper;
    }

    public DeviceInfoProvider getPreferencesHelper() {
        return preferencesHelper;
    }

    @Override
    public AccountStore getSharedPreferences() {
        // Returns the AccountStore that CoreActivityInjector sets on the parent activity class.
        return sharedPreferences;
    }


    protected void setupToolbar(Toolbar toolbar, String screenTitle, String screenSubTitle, boolean setDisplayHomeAsUp) {
        setupToolbarTitle(toolbar, screenTitle, setDisplayHomeAsUp);
        // setupToolbarTitle must run first, because it installs the toolbar as the support action
        // bar that this subtitle call writes to.
        getSupportActionBar().setSubtitle(screenSubTitle);
    }

    protected void setupToolbarTitle(Toolbar toolbar, String screenTitle, boolean setDisplayHomeAsUp) {
        // The toolbar has to become the support action bar before the calls below, which act on
        // it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(setDisplayHomeAsUp);
        getSupportActionBar().setTitle(screenTitle);
    }

    protected void setupToolbarResource(Toolbar toolbar, int screenTitle, boolean setDisplayHomeAsUp) {
        // Resolves the title resource, then follows the plain-string path.
        setupToolbarTitle(toolbar, getString(screenTitle), setDisplayHomeAsUp);
    }

    /**
     * Error dialog from a string resource under the given tag, with no error code.
     */
    public boolean showTaggedError(int errorRes, String tag) {
        return showErrorDialog(getString(errorRes), tag);
    }

    public void registerReceiver2(BroadcastReceiver receiver, IntentFilter filter) {
        // Receivers registered here hear only broadcasts sent through the app's
        // LocalBroadcastManager, not system broadcasts; unregister with the same receiver
        // instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    public void unregisterReceiver2(BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    /** registerReceiver2 under the names the screens call it by: a local broadcast receiver. */
    public void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        registerReceiver2(receiver, filter);
    }

    public void unregisterLocalReceiver(BroadcastReceiver receiver) {
        unregisterReceiver2(receiver);
    }

    /**
     * Local-only as well, despite the name, since it goes through registerReceiver2.
     */
    public void registerBroadcastReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        registerReceiver2(receiver, filter);
    }

    public void unregisterBroadcastReceiver(BroadcastReceiver receiver) {
        unregisterReceiver2(receiver);
    }

    public void showProgressFlag(boolean cancelable) {
        // Progress dialog with only the generic text, cancelable as asked.
        showProgressWith(this, null, cancelable);
    }

    protected void showProgressWith(Context context, Context applicationContext, boolean cancelable) {
        showProgressDialog(context, applicationContext, cancelable, null);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on the main thread, so this handler uses the main looper and delayed
        // runnables run on the UI thread.
        handler = new Handler();
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Removes every pending runnable and message, so posts made earlier through
            // postDelayed2 do not run after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        // Closes any progress dialog before the activity is torn down.
        hideProgress();
        super.onDestroy();
        // Flushes the tracker's pending events last, after the framework's own teardown.
        if (eventTracker != null) eventTracker.flushEvents();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        BranchLog.debug(getClass(), "onResumeFragments");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BranchLog.debug(getClass(), "onSaveInstanceState");
    }

    public boolean handleError(Throwable t) {
        // An ApiException shows its user-facing errors text, and if that text is empty or null,
        // showErrorWithCode falls back to the generic error; any other throwable shows the generic
        // error directly.
        if (t instanceof ApiException) {
            return onMessage(((ApiException) t).getUserErrors());
        }
        return showErrorMessage(R.string.generic_error);
    }

    protected void showProgressDialog(Context context, Context applicationContext, boolean cancelable, String message) {
        // only create and display the dialog if we aren't already showing one
        if (progressDialog == null && !isFinishing()) {
            progressDialog = new ProgressDialog(context);
            // The generic text comes from applicationContext when one is given, otherwise from
            // context; with the message "Uploading", the dialog reads the generic text followed by
            // ". Uploading".
            String progressMessage = (applicationContext != null ? applicationContext : context).getString(R.string.generic_progress);
            if (message != null) {
                progressMessage += ". " + message;
            }
            progressDialog.setMessage(progressMessage);
            progressDialog.setCancelable(cancelable);
            progressDialog.show();
        }
    }

    public String getLocalizedString(int resourceId) {
        // Formats the string resource with the user's country code taken from the account store.
        return stringHelper.formatString(resourceId, sharedPreferences.getUserCountryCode());
    }

    @Override
    public AnalyticsHelper getAnalyticsHelper() {
        return analyticsHelper;
    }
}
