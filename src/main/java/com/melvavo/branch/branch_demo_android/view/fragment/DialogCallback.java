package com.melvavo.branch.branch_demo_android.view.fragment;

/**
 * Told when a BaseDialogFragment is dismissed, with the dialog's tag and whether it was cancelled.
 * BaseDialogFragment tells its parent fragment, or else its activity, when either implements this.
 * Screens take the call as onDialogDismissed or as onDialogResult; a screen that implements only
 * onDialogResult gets each dismissal there.
 */
public interface DialogCallback {

    default void onDialogDismissed(String tag, boolean cancelled) {
        onDialogResult(tag, cancelled);
    }

    default void onDialogResult(String tag, boolean cancelled) {
    }
}
