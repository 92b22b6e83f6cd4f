/*
 * Shows the waiting screen for a loan application while data uploads, driven by the sync manager
 * and the upload controller. onStart picks a path from the sync state: failed or unsynced resets
 * and retries, synced is treated as complete, and anything else just refreshes progress.
 * UploadListener callbacks move the progress bar and swap the message for a retry view on error.
 * onTaskResult handles result codes 101 and 102. Listeners are registered in onViewCreated and
 * onResume; the controller is attached on resume, paused on pause and stopped on stop.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.SyncManager;
import com.melvavo.branch.branch_demo_android.state.PendingUpload;
import com.melvavo.branch.branch_demo_android.action.AccountActions;
import com.melvavo.branch.branch_demo_android.repository.LoanOfferRepository;
import co.dorrevia.core.util.BranchLog;
import com.melvavo.branch.branch_demo_android.service.UploadListener;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.PendingLoanApplicationView;
import com.melvavo.branch.branch_demo_android.view.RetryLogUploadView;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import javax.inject.Inject;

public class PendingLoanApplicationFragment extends BaseFragment implements UploadListener {
    @Inject
    LoanOfferRepository uploadController;

    @Inject
    AccountActions applicationNavigator;

    @Inject
    SyncManager syncManager;

    BannerView bannerView;

    PendingLoanApplicationView pendingLoanApplicationView;

    TextView messageTextView;

    RetryLogUploadView retryLogUploadView;

    ProgressBar progressBar;

    @Override
    public void onUploadComplete() {
        // Completion fills the bar to its maximum, which onViewCreated sets to 100.
        progressBar.setProgress(progressBar.getMax());

        PendingUpload pendingUpload = loanDataStore.getPendingUpload();

        // When a pending upload is recorded, it is resumed using its target's id and its path;
        // with none, completion only fills the bar.
        if (pendingUpload != null) {
            uploadController.resumeUpload(pendingUpload.getUploadTarget().getId(), pendingUpload.getUploadPath());
        }
    }

    @Override
    public void onUploadError(String message) {
        // An error swaps the message text for the retry view; resetUploadRetry swaps them back.
        retryLogUploadView.setVisibility(View.VISIBLE);
        messageTextView.setVisibility(View.GONE);
    }

    @Override
    public void onUploadStarted(long totalBytes) {
        progressBar.setProgress(0);
    }

    @Override
    public void onTaskResult(int code, boolean success, String message) {
        super.onTaskResult(code, success, message);

        // For code 101, success clears the stored pending upload before calling retryUpload, and
        // failure shows the returned message.
        if(code == 101) {
            if (success) {
                loanDataStore.setPendingUpload(null);
                uploadController.retryUpload();
            } else {
                showError(message);
            }
        } else if (code == 102) {
            // When navigation is not allowed right now, the fragment sets navigateOnResume instead
            // of opening the loan application.
            if (canNavigate()) {
                applicationNavigator.openLoanApplication((MainActivity) getHostActivity());
            } else {
                navigateOnResume = true;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The controller is attached on every resume and paused and stopped by the matching
        // callbacks below.
        uploadController.attach();
        syncManager.addSyncListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        uploadController.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        uploadController.stop();
    }

    @Override
    public void onStart() {
        super.onStart();

        // SYNC_FAILED and UNSYNCED both reset and restart the sync, SYNCED goes straight to
        // completion handling, and any other state only redraws progress.
        if (syncManager.getSyncState() == SyncManager.SyncState.SYNC_FAILED
                || syncManager.getSyncState() == SyncManager.SyncState.UNSYNCED) {
            resetUploadRetry();
        } else if(syncManager.getSyncState() == SyncManager.SyncState.SYNCED) {
            onUploadComplete();
        } else {
            updateProgress();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        retryLogUploadView.setVisibility(View.GONE);
        // The retry button runs the same reset that onStart uses for a failed or unsynced sync.
        retryLogUploadView.getRetryButton().setOnClickListener((v) -> resetUploadRetry());

        uploadController.addListener(this);
        pendingLoanApplicationView.getViewHolder().getFaqLink()
                .setOnClickListener((v) -> ((MainActivity) getHostActivity()).showScreen(FaqTopicsFragment.class));

        // This listener registration is separate from the addSyncListener call made on each
        // resume.
        syncManager.setListener(this);

        // The maximum of 100 matches the percentage that updateProgress computes.
        progressBar.setMax(100);
        updateProgress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void resetUploadRetry() {
        retryLogUploadView.setVisibility(View.GONE);
        messageTextView.setVisibility(View.VISIBLE);
        syncManager.resetSync();
    }

    // Shows the sent share of the upload as a percentage
    private void updateProgress() {
        // The zero check prevents division by zero; with no known total, the bar keeps its value.
        // Example: 512 of 2048 bytes sent gives 512 * 100 / 2048 = 25.
        if (syncManager.getTotalBytes() != 0) {
            progressBar.setProgress((int)((float) syncManager.getSentBytes() * 100F / (float) syncManager.getTotalBytes()));
        }
    }

    @Override
    public void onUploadProgress(long bytesSent) {
        int maxProgress = progressBar.getMax();
        BranchLog.debug(PendingLoanApplicationFragment.class, bytesSent + " of " + maxProgress + " bytes have been sent.");
        // Progress is recomputed from the sync manager's byte totals rather than from the
        // bytesSent argument.
        updateProgress();
    }

    @Override
    public boolean shouldRetainOnDestroy() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return R.string.pending_loan_application_title;
    }

    @Override
    public String getScreenName() {
        // Analytics screen name for this fragment.
        return "wait";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pending_loan_application;
    }

}
