/*
 * Data sync screen whose button starts a sync and then polls for the outcome on a Handler created
 * in onCreate. If data is already synced, attemptSync navigates at once. Otherwise it shows a
 * non-cancelable loading dialog, disables the button, starts the sync and schedules
 * checkSyncStatus. That check re-posts itself while the sync is running. Once the sync stops, it
 * restores the button, hides loading, and either navigates on success or shows a connection error.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.util.SyncController;

import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

public class DataSyncFragment extends Hilt_DataSyncFragment {

    @BindView(com.melvavo.branch.branch_demo_android.R.id.data_sync_primary_button)
    Button primaryButton;

    private Handler handler;

    /**
     * A single Runnable instance is reused so that removeCallbacks can cancel exactly the pending
     * check.
     */
    private Runnable syncCheckTask = () -> checkSyncStatus();

    private void checkSyncStatus() {
        handler.removeCallbacks(syncCheckTask);

        if (getSyncManager().isRunning()) {
            // While the sync runs, checks repeat every 500 ms. For a sync that ends at 3.2 s,
            // checks run at 2.0, 2.5, 3.0 and 3.5 s, and the 3.5 s check finishes the flow.
            handler.postDelayed(syncCheckTask, 500 );
        } else {
            primaryButton.setEnabled(true);
            hideLoading();
            if (getSyncManager().getCurrentStatus() == SyncController.SyncStatus.SYNCED) {
                navigator.navigateToMainActivityFragment((MainActivity) getContext());
            } else {
                showErrorMessage(
                        com.melvavo.branch.branch_demo_android.R.string.generic_connection_error);
            }
        }
    }

    private void attemptSync() {
        // Removing any pending check first keeps at most one check scheduled, even after repeated
        // taps.
        handler.removeCallbacks(syncCheckTask);

        if (getSyncManager().getCurrentStatus() == SyncController.SyncStatus.SYNCED) {
            hideLoading();
            navigator.navigateToMainActivityFragment((MainActivity) getContext());
        } else {
            setLoading(false);
            primaryButton.setEnabled(false);
            getSyncManager().startSync();

            // check for sync update after 2 seconds
            handler.postDelayed(syncCheckTask, 2000 );
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        primaryButton.setOnClickListener(v -> {
            getTracker().track(EventAction.CLICKED, getScreenName(), "data_sync_button");
            attemptSync();
        });
    }

    //region lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
    }

    @Override
    public void onDestroy() {
        hideLoading();
        // A null token removes every pending check, so none runs after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    //endregion

    //region BaseMainActivityFragment methods
    @Override
    public boolean shouldShowOptionsMenu() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return com.melvavo.branch.branch_demo_android.R.string.data_sync_title;
    }

    @Override
    protected int getLayoutResId() {
        return com.melvavo.branch.branch_demo_android.R.layout.fragment_data_sync;
    }

    @Override
    public String getScreenName() {
        return "data_sync";
    }
    //endregion
}
