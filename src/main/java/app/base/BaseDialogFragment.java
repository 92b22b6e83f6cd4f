/*
 * Dialog fragment base that reports how it closed. onCancel records a cancel, and onDismiss passes
 * the dialog's tag and that flag to a StatusListener, preferring a live parent fragment over the
 * host activity. setDialogWidth sizes the dialog window to the screen width less a margin on each
 * side.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melvavo.branch.branch_demo_android.R;

public class BaseDialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Set when the dialog is cancelled; onCancel runs before onDismiss, so the flag is already set
     * when the status is reported.
     */
    protected boolean cancelled;

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        cancelled = true;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Nothing is reported once the activity is destroyed.
        if (getActivity().isDestroyed()) return;
        // report the result to the parent fragment, or else to the activity
        final Fragment parentFragment = getParentFragment();
        // The parent fragment is used only while it is attached and not being removed; otherwise
        // the activity gets the status if it is a StatusListener, and with neither, nothing is
        // reported.
        if (parentFragment instanceof StatusListener && !parentFragment.isDetached() && !parentFragment.isRemoving()) {
            ((StatusListener) parentFragment).onStatus(getTag(), cancelled);
        } else {
            final FragmentActivity activity = getActivity();
            if (activity instanceof StatusListener) {
                ((StatusListener) activity).onStatus(getTag(), cancelled);
            }
        }
    }

    protected void setDialogWidth() {
        // Has no effect without an activity, a dialog or a dialog window.
        if (getActivity() == null) return;

        final WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                final float paddingX2 = getResources().getDimension(R.dimen.dialog_margin) * 2;
                // A 1080 px wide screen with a 24 px dialog_margin gives 1080 - 48 = 1032 px of
                // width, and the height wraps the content.
                int width = (int) (metrics.widthPixels - paddingX2);
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;

                window.setLayout(width, height);
            }
        }
    }
}
