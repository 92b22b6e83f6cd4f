package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;

/**
 * Close button of a BaseDialogFragment: reports the dismissal as cancelled, then dismisses.
 */
class CloseButtonClickListener implements View.OnClickListener {

    private final BaseDialogFragment dialogFragment;

    CloseButtonClickListener(BaseDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(View view) {
        dialogFragment.markCancelled();
        dialogFragment.dismiss();
    }
}
