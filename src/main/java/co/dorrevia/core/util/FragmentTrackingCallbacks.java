package co.dorrevia.core.util;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.dorrevia.core.data.remote.event.EventTrackable;

import com.bugsnag.android.BreadcrumbType;
import com.bugsnag.android.Bugsnag;

import java.util.HashMap;

/**
 * Leaves a Bugsnag navigation breadcrumb each time a fragment's view is created.
 */
public final class FragmentTrackingCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    private void trackFragment(Fragment f, String callbackName) {
        EventTrackable trackableFragment = (f instanceof EventTrackable) ?
                (EventTrackable) f : null;
        // Uses the EventTrackable screen name when the fragment supplies a non-null one. Otherwise
        // it falls back to the class simple name.
        String fragmentName = (trackableFragment != null) ? trackableFragment.screenName() : null;
        if (fragmentName == null) {
            fragmentName = f.getClass().getSimpleName();
        }
        HashMap<String, Object> metaData = new HashMap<>();
        // Records which lifecycle callback produced the breadcrumb.
        metaData.put("FragmentLifecycleCallback", callbackName);
        // Bugsnag that was not started (no Bugsnag.start) throws IllegalStateException; the breadcrumb is skipped.
        try {
            Bugsnag.leaveBreadcrumb(fragmentName, metaData, BreadcrumbType.NAVIGATION);
        } catch (IllegalStateException notStarted) {
            BranchLog.exception(FragmentTrackingCallbacks.class, notStarted);
        }

    }


    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        trackFragment(f, "onFragmentViewCreated()");
    }

}
