package app.base;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.dorrevia.core.util.FirstDrawListener;

import com.google.firebase.perf.metrics.Trace;

import com.google.firebase.perf.FirebasePerformance;

import java.lang.ref.WeakReference;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Fragment base with one progress dialog and local broadcast helpers. Each attach starts a
 * performance trace, which stops on the first draw.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Performance monitoring
     */
    Trace performanceTrace;
    private ProgressDialog progressDialog;
    private FirstDrawListener.Callback firstDrawCallback;

    /**
     * Shows the progress dialog for this fragment. If a dialog is already showing, it will NOT
     * reset the message to the default message.
     *
     * @param canceable true to show a dialog that can be canceled
     * @param message   message to show in the dialog
     */
    public void showProgressMessage(boolean canceable, String message) {
        // isAdded is checked first, so getActivity is non-null by the time isFinishing is called.
        if (progressDialog == null && isAdded() && !getActivity().isFinishing()) {
            progressDialog = new ProgressDialog(getContext());
            String msg = getString(R.string.generic_progress);
            if (message != null) {
                // For example, "Saving" becomes "<generic text>. Saving".
                msg += ". " + message;
            }
            progressDialog.setMessage(msg);

            progressDialog.setCancelable(canceable);
            progressDialog.show();
        }
    }

    /**
     * Hide keyboard if possible
     */
    protected void hideKeyboardIfNeeded() {
        // Only a BaseActivity host can hide the keyboard; other hosts are left alone.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) requireActivity()).hideKeyboard();
        }
    }

    /**
     * Updates the progress message of the dialog, no effect if nothing is showing.
     *
     * @param message message to show in the dialog
     */
    public void updateProgressMessage(String message) {
        try {
            if (progressDialog != null) {
                // The text replaces the whole message; the generic prefix is not added back.
                progressDialog.setMessage(message);
            }
        } catch (Exception ignored) {
        }
    }

    public void hideProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception ignored) {
        } finally {
            // Always cleared, even when dismiss throws, so a later show creates a fresh dialog.
            progressDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        hideProgress();
        super.onDestroy();
    }

    public void registerReceiver3(final BroadcastReceiver receiver, final IntentFilter intentFilter) {
        // requireContext throws when the fragment is not attached, so register only while
        // attached.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new trace starts on every attach, named after the concrete class.
        performanceTrace = FirebasePerformance.startTrace(getClass().getSimpleName());
        performanceTrace.putAttribute("build_type", "release");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Weak references keep the listener from holding the view or this fragment alive.
        firstDrawCallback = () -> BaseFragment.this.stopTrace();
        FirstDrawListener.create(new WeakReference<>(view), new WeakReference<>(firstDrawCallback));
    }

    public void showDefaultProgress() {
        showProgress(true);
    }

    private void stopTrace() {
        if (performanceTrace != null) {
            performanceTrace.stop();
        }
    }

    public void unregisterReceiver3(BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);
    }

    public void showProgress(boolean cancelable) {
        showProgressMessage(cancelable, null);
    }

    /**
     * The activity this fragment runs in, as the BaseActivity that hosts these screens; null while
     * the fragment is not attached.
     */
    public BaseActivity getHostActivity() {
        return (BaseActivity) getActivity();
    }

    /** The same host activity, under the name the Kotlin screens call. */
    public BaseActivity hostActivity() {
        return getHostActivity();
    }

    /** registerReceiver3 under the names the screens call it by: a local broadcast receiver. */
    public void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter intentFilter) {
        registerReceiver3(receiver, intentFilter);
    }

    public void unregisterLocalReceiver(BroadcastReceiver receiver) {
        unregisterReceiver3(receiver);
    }

    public void registerBroadcastReceiver(BroadcastReceiver receiver, IntentFilter intentFilter) {
        registerReceiver3(receiver, intentFilter);
    }

    public void unregisterBroadcastReceiver(BroadcastReceiver receiver) {
        unregisterReceiver3(receiver);
    }

    protected void closeKeyboard() {
        hideKeyboardIfNeeded();
    }

    public void sendBroadcast(Intent intent) {
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
    }
}
