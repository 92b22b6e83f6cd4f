/*
 * Fragment base with a content layout that measures and tracks each screen. onAttach runs queued
 * callbacks and starts a performance trace named after the class, and onViewCreated logs a screen
 * view and stops the trace at the view's first draw. The injected trackers and account store are
 * public fields, read through getters that throw when a field was never set. It also owns at most
 * one progress dialog, shown by showProgress and closed by hideProgress or onDestroy.
 */
package app.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;

import analytics2.AnalyticsKt;

import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTrackable;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.FirstDrawListener;

import com.google.firebase.perf.metrics.Trace;

import kotlin.jvm.functions.Function0;

import com.google.firebase.perf.FirebasePerformance;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;

import com.melvavo.branch.branch_demo_android.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseTrackedFragment extends Fragment implements EventTrackable {

    /**
     * Started in onAttach and stopped by the first-draw callback; null before the first attach.
     */
    private Trace performanceTrace;

    // Held here so the first-draw callback stays reachable until it runs.
    private FirstDrawListener.Callback firstDrawCallback;

    /**
     * Non-null while a dialog is shown; showProgress does nothing while one exists.
     */
    private ProgressDialog progressDialog;

    /**
     * Set by BaseTrackedFragmentInjector and read through getAnalyticsHelper2, which throws when
     * it is unset.
     */
    public AnalyticsHelper analyticsHelper;

    public EventTracker eventTracker;

    public AccountStore sharedPreferences;


    // callbacks queued until the fragment is attached
    private ArrayList<Function0<Unit>> pendingCallbacks = new ArrayList<>();

    public BaseTrackedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    protected final void runWhenAttached(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Runs the callback at once when the fragment is attached; otherwise the callback waits in
        // pendingCallbacks until the next onAttach.
        if (isAdded()) {
            callback.invoke();
        } else {
            pendingCallbacks.add(callback);
        }
    }

    /**
     * Tracks that the screen has been viewed, if it has a screen name.
     */
    protected void trackScreenView() {
        // Called from onViewCreated, so each new view of the fragment counts as a view; both
        // trackers must be injected, or their getters throw.
        String screenName = screenName();
        if (screenName != null) {
            getEventTracker2().track(EventAction.VIEWED, screenName);
            getAnalyticsHelper2().getScreenTracker().trackScreenView(screenName);
        }
    }

    protected final void showProgress(final String message, final boolean cancelable) {
        // At most one dialog at a time, and only while the fragment is added to a non-finishing
        // activity.
        if (progressDialog == null && isAdded()) {
            Activity activity = getActivity();
            boolean canShowProgress = activity != null && !activity.isFinishing();
            if (canShowProgress) {
                ProgressDialog dialog = progressDialog = new ProgressDialog(getContext());
                // The given message replaces the generic text rather than being appended to it.
                String progressMessage = message != null ? message : getString(R.string.generic_progress);
                dialog.setMessage(progressMessage);

                Dialog dialog2 = progressDialog;
                if (dialog2 != null) {
                    dialog2.setCancelable(cancelable);
                }

                Dialog dialog3 = progressDialog;
                if (dialog3 != null) {
                    dialog3.show();
                }
            }
        }
    }

    /**
     * Fills in defaults from the bit mask: bit 1 sets the message to null and bit 2 sets
     * cancelable to true, so mask 3 calls showProgress(null, true); a non-null last argument
     * throws.
     */
    public static /* synthetic */ void showProgress$default(BaseTrackedFragment baseTrackedFragment, String str, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showProgress");
        }
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            z = true;
        }
        baseTrackedFragment.showProgress(str, z);
    }

    protected final void hideProgress() {
        Dialog dialog = progressDialog;
        if (dialog != null) {
            // With no dialog shown, only the field is cleared.
            dialog.dismiss();
        }
        progressDialog = null;
    }

    @Override
    public void onDestroy() {
        // Closes any progress dialog before teardown.
        hideProgress();
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Callbacks queued by runWhenAttached run here, after super.onAttach and in the order they
        // were queued; the list is then cleared so none runs twice.
        for (Function0<Unit> pendingCallback : pendingCallbacks) {
            pendingCallback.invoke();
        }
        pendingCallbacks.clear();

        // A new trace is started on each attach, tagged build_type=release; the next view's
        // first-draw callback stops it.
        Trace trace = FirebasePerformance.startTrace(getClass().getSimpleName());
        trace.putAttribute("build_type", "release");
        performanceTrace = trace;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        trackScreenView();

        firstDrawCallback = new FirstDrawListener.Callback() {
            @Override
            public void onFirstDraw() {
                Trace trace = performanceTrace;
                // The trace is set here because onAttach always runs before onViewCreated.
                Intrinsics.checkNotNull(trace);
                trace.stop();
            }
        };
        FirstDrawListener.create(new WeakReference<>(view), new WeakReference<>(firstDrawCallback));
    }

    public AnalyticsHelper getAnalyticsHelper2() {
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper != null) return analyticsHelper;
        // Throws UninitializedPropertyAccessException when the injector has not set the field, so
        // the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
        return null;
    }

    public EventTracker getEventTracker2() {
        EventTracker eventTracker = this.eventTracker;
        if (eventTracker != null) return eventTracker;
        Intrinsics.throwUninitializedPropertyAccessException("eventTracker");
        return null;
    }

    public AccountStore getSharedPreferences2() {
        AccountStore sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) return sharedPreferences;
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        return null;
    }

    public static final Trace getPerformanceTrace(BaseTrackedFragment arg) {
        // Static access to the private trace; returns null before the first attach.
        return arg.performanceTrace;
    }
}
