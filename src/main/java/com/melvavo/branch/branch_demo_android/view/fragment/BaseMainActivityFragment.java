/*
 * Common base for fragments hosted in the main activity: it inflates the subclass layout, binds
 * its views, and unbinds them when the view is destroyed. Tracking, sync, account storage,
 * progress and error dialogs are fetched from the hosting activity on each call and are never
 * stored. When the host is a MainActivity, the base refreshes the bottom navigation on resume and
 * applies the subclass's options-menu choice once the view exists. The active and hidden flags are
 * plain fields set from outside.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.account.AccountStore;
import app.base.BranchUiHost;

import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.SyncController;

import co.dorrevia.core.ui.FragmentVisibility;
import co.dorrevia.core.ui.callbacks.BaseFragment;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

public abstract class BaseMainActivityFragment extends BaseFragment implements FragmentVisibility {

    protected Navigator navigator;

    private Unbinder unbinder;
    protected boolean isActive;
    protected boolean isHidden;

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void setActive(boolean active) {
        isActive = active;
    }

    @Override
    public void setHiddenState(boolean hidden) {
        isHidden = hidden;
    }

    @Override
    public boolean isHiddenState() {
        return isHidden;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateView having stored the unbinder. Unbinding releases the bound view
        // fields so they do not outlive the view.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateDrawer();
    }

    private void updateDrawer() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).refreshBottomNavState();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(getLayoutResId(), container, false);
        // Binding needs the inflated root, and the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!(getActivity() instanceof MainActivity)) {
            return;
        }

        ((MainActivity) getActivity()).invalidateOptionsMenu(shouldShowOptionsMenu());
    }

    protected abstract int getLayoutResId();

    /**
     * The hosting activity gives these fragments their tracker, sync manager, stored account data,
     * progress dialog and error dialogs.
     */
    private BranchUiHost host() {
        // requireActivity throws when the fragment is detached, and the cast throws when the host
        // does not implement BranchUiHost. All the getters below depend on this.
        return (BranchUiHost) requireActivity();
    }

    public EventTracker getTracker() {
        return host().getEventTracker();
    }

    public SyncController getSyncManager() {
        return host().getSessionHelper();
    }

    public AccountStore getViewModel() {
        return host().getSharedPreferences();
    }

    public void setLoading(boolean cancelable) {
        // Shows the progress dialog with no message and passes the cancelable flag through
        // unchanged.
        host().showProgressMessage(cancelable, null);
    }

    public void hideLoading() {
        host().hideProgress();
    }

    public boolean showErrorMessage(int errorRes) {
        return host().showErrorMessage(errorRes);
    }

    @Override
    public void m0() {}
}
