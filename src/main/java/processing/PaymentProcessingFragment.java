/*
 * Reads the sync status in onStart and either shows the retry view or, when the status is already
 * synced, forwards the saved application at once. The retry button swaps back to the progress
 * message and asks the session helper to reset the sync. While the fragment is started, a local
 * broadcast receiver waits for the location update intent and forwards the application the same
 * way. For that reason the receiver is registered in onStart and removed in onStop.
 */
package processing;

import com.melvavo.branch.branch_demo_android.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.base.BranchUiHost;
import app.model.PendingLoanApplication;

import co.dorrevia.core.util.SyncController;
import co.dorrevia.lending.ui.apply_for_loan.ApplyForLoanActivity;
import co.dorrevia.lending.ui.pending_loan_application.RetryLogUploadView;

/**
 * Shown while a loan application waits for the device data sync. A failed sync can be retried;
 * once the sync is done the saved application is handed back to ApplyForLoanActivity, which
 * submits it.
 */
public class PaymentProcessingFragment extends Fragment {

    private TextView messageTextView;
    private RetryLogUploadView retryLogUploadView;
    private ProgressBar progressBar;
    /** The location sync finished while the screen shows: the saved application is handed back as onStart hands it. */
    private final BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The host activity must implement BranchUiHost, or this cast throws. Nothing is
            // started when no application is saved.
            PendingLoanApplication application = ((BranchUiHost) requireActivity()).getSharedPreferences().getPendingLoanApplication();
            if (application != null) {
                startActivity(ApplyForLoanActivity.createIntent(requireContext(),
                        application.getLoanOffer(), application.getTelnoNixId()));
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_processing, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageTextView = view.findViewById(R.id.payment_processing_message_text);
        retryLogUploadView = view.findViewById(R.id.payment_processing_retry_view);
        progressBar = view.findViewById(R.id.payment_processing_progress_bar);
        // The retry view starts hidden, and onStart shows it only for a failed or unsynced status.
        retryLogUploadView.setVisibility(View.GONE);
        retryLogUploadView.getRetryButton().setOnClickListener(v -> resetSync());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is registered before the status is read, so a broadcast sent after the
        // check is still caught.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(locationReceiver,
                new IntentFilter("co.dorrevia.core.util.Intents.intent.locationUpdated"));
        BranchUiHost host = (BranchUiHost) requireActivity();
        SyncController.SyncStatus status = host.getSessionHelper().getPendingStatus();
        // SYNC_FAILED and UNSYNCED both leave the retry view as the only visible part. Any status
        // other than these and SYNCED keeps the layout's waiting views and relies on the
        // broadcast.
        if (status == SyncController.SyncStatus.SYNC_FAILED || status == SyncController.SyncStatus.UNSYNCED) {
            retryLogUploadView.setVisibility(View.VISIBLE);
            messageTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else if (status == SyncController.SyncStatus.SYNCED) {
            // The status is already synced when the screen starts, so the application is forwarded
            // at once, just as the receiver would forward it.
            PendingLoanApplication application = host.getSharedPreferences().getPendingLoanApplication();
            if (application != null) {
                startActivity(ApplyForLoanActivity.createIntent(requireContext(),
                        application.getLoanOffer(), application.getTelnoNixId()));
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // This is paired with the registration in onStart, so the receiver fires only between
        // onStart and onStop.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(locationReceiver);
    }

    /**
     * Switches back to the waiting message and progress bar, then asks the session helper to reset
     * the sync.
     */
    private void resetSync() {
        retryLogUploadView.setVisibility(View.GONE);
        messageTextView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        ((BranchUiHost) requireActivity()).getSessionHelper().resetSync();
    }
}
