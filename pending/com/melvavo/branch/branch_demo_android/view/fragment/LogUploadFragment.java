/*
 * Drives the log upload screen. It starts an upload when the fragment is created and mirrors
 * progress on a 0 to 100 percent bar. On failure it shows an error panel with a retry button, and
 * after success it moves to the next screen. The upload manager reports through the listener
 * callbacks, and a broadcast receiver registered between onStart and onStop can also trigger
 * moving on. onResume re-registers the listener and re-reads the manager's status, so a result
 * that arrived while paused is still shown.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import javax.inject.Inject;

import com.melvavo.branch.branch_demo_android.LogUploadManager;
import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.event.ScreenName;
import com.melvavo.branch.branch_demo_android.injection.component.FragmentComponent;
import com.melvavo.branch.branch_demo_android.navigation.FinancialAccountNavigator;
import com.melvavo.branch.branch_demo_android.util.Logger;
import com.melvavo.branch.branch_demo_android.service.LogUploadListener;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.LogUploadView;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

public class LogUploadFragment extends BaseFragment implements LogUploadListener {

    @BindView(R.id.log_upload_banner_view)
    BannerView bannerView;
    @BindView(R.id.log_upload_view)
    LogUploadView logUploadView;
    @BindView(R.id.log_upload_progress_bar)
    ProgressBar progressBar;

    @Inject FinancialAccountNavigator logUploadManagerRef;
    @Inject
    LogUploadManager logUploader;

    private long uploadStartTime;
    /**
     * Any broadcast that matches the filter set in onStart leads to proceedToNextScreen; the
     * intent's contents are ignored.
     */
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            proceedToNextScreen();
        }
    };

    @Override public int getLayoutResId() { return R.layout.fragment_log_upload; }

    @Override
    public int getTitleResId() { return R.string.log_upload_title; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentComponent component = getComponent(FragmentComponent.class);
        component.inject(this);
        // The listener is added before the upload starts so that this upload's callbacks reach the
        // fragment; retry passes the same true argument.
        logUploader.addListener(this);
        logUploader.startUpload(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The error panel starts hidden; onResume may show it again if the manager reports a
        // failed or unsynced status.
        logUploadView.getViewHolder().getErrorView().setVisibility(View.GONE);
        logUploadView.getViewHolder().getErrorView().getRetryButton().setOnClickListener(this::onRetryClick);
        logUploadView.getViewHolder().getHowItWorksButton().setOnClickListener(this::onSendLogsClick);

        // A maximum of 100 matches updateProgress, which sets the bar to a whole percentage rather
        // than a byte count.
        progressBar.setMax(100);
        updateProgress();
    }

    private void onRetryClick(final View view) {
        logUploadView.getViewHolder().getErrorView().setVisibility(View.GONE); // hide the error view
        logUploadView.getViewHolder().getProgressView().setVisibility(View.VISIBLE); // show the progress view
        logUploader.startUpload(true);
    }

    private void onSendLogsClick(final View view) {
        AnalyticsTracker.track(EventAction.CLICKED, ScreenName.DATA_UPLOAD, "how_branch_works");
        logUploadManagerRef.showHowBranchWorks(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the add in onResume, so the fragment receives no upload callbacks while it
        // is paused.
        logUploader.removeListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes the registration made in onStart, so the receiver is bound only while the
        // fragment is started.
        getActivity().unregisterReceiver(updateReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        getActivity().registerReceiver(updateReceiver,
                new IntentFilter("com.melvavo.branch.branch_demo_android.Intents.intent.telnoNixUpdated"));
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.track(EventAction.VIEWED, ScreenName.DATA_UPLOAD);
        logUploader.removeListener(this);
        logUploader.addListener(this);
        // Restarting the clock here means the 3-second minimum in onLogUploadSuccess counts from
        // the latest resume, not from when the upload began.
        uploadStartTime = System.currentTimeMillis();

        // Failed and unsynced both show the error panel with the default retry message; synced
        // goes straight to the success path, and any other status only refreshes the bar.
        if(logUploader.getUploadStatus() == LogUploadManager.SyncStatus.SYNC_FAILED ||
            logUploader.getUploadStatus() == LogUploadManager.SyncStatus.UNSYNCED) {
            showError(null);
        } else if(logUploader.getUploadStatus() == LogUploadManager.SyncStatus.SYNCED) {
            onLogUploadSuccess();
        } else {
            updateProgress();
        }
    }

    // Moves on now if possible, otherwise remembers to do so later
    private void proceedToNextScreen() {
        if(canNavigate()) {
            ((MainActivity)getActivity()).showNextScreen();
            ((MainActivity)getActivity()).refreshState();
        } else {
            navigationPending = true;
        }
    }

    // LogUploadListener
    @Override
    public void onLogUploadBegin(final long totalBytes) {
        Logger.log(getClass(), "onLogUploadBegin(); " + totalBytes + " bytes total.");
        // Only resets the bar; totalBytes is logged, but the bar's scale comes from
        // updateProgress.
        progressBar.setProgress(0);
    }

    @Override
    public void onLogUploadProgress(final long bytesSent) {
        Logger.log(getClass(), bytesSent + " of " + progressBar.getMax() + " bytes have been sent.");
        // The bar is recomputed from the manager's own counters rather than from bytesSent.
        updateProgress();
    }

    @Override
    public void onLogUploadSuccess() {
        progressBar.setProgress(progressBar.getMax());
        // Only a SYNCED status leads to navigation; otherwise sync() is requested and the screen
        // stays where it is.
        if(logUploader.getSyncStatus() == LogUploadManager.SyncStatus.SYNCED) {
            long elapsedMillis = System.currentTimeMillis() - uploadStartTime;

            int completeAnimationTime = 3000;
            // Guarantees the completion display lasts at least 3000 ms. Example: 1200 ms elapsed
            // posts finishUpload 1800 ms later, while 3500 ms elapsed navigates at once.
            if(elapsedMillis >= completeAnimationTime) {
                proceedToNextScreen();
            } else {
                getView().postDelayed(this::finishUpload, completeAnimationTime - elapsedMillis);
            }
        } else {
            logUploader.sync();
        }
    }

    @Override
    public void showError(final String message) {
        logUploadView.getViewHolder().getErrorView().setVisibility(View.VISIBLE);
        logUploadView.getViewHolder().getProgressView().setVisibility(View.GONE);
        // A null message, as passed from onResume, falls back to the retry error string resource.
        if(message != null) {
            logUploadView.getViewHolder().getErrorView().setErrorMessage(message);
        } else {
            logUploadView.getViewHolder().getErrorView().setErrorMessage(R.string.retry_log_upload_error);
        }
    }

    final void finishUpload() {
        proceedToNextScreen();
    }

    private void updateProgress() {
        // The zero check avoids dividing before the total is known. Multiplying by 100f first
        // makes the division floating point, so 250 of 1000 bytes gives (int) 25.0 = 25 instead of
        // truncating to 0.
        if(logUploader.getTotalBytes() != 0) {
            int progressPercent = (int) (100f * logUploader.getBytesSent() / logUploader.getTotalBytes());
            progressBar.setProgress(progressPercent);
        }
    }

}
