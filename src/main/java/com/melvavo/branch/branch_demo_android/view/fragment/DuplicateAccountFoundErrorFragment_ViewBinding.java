/*
 * Binds the DuplicateAccountFoundErrorView of a DuplicateAccountFoundErrorFragment by ID and
 * clears it on unbind.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.DuplicateAccountFoundErrorView;

public class DuplicateAccountFoundErrorFragment_ViewBinding implements Unbinder {
    private DuplicateAccountFoundErrorFragment target;

    public DuplicateAccountFoundErrorFragment_ViewBinding(DuplicateAccountFoundErrorFragment target,
                                                          View source) {
        this.target = target;

        // Throws an exception naming errorView when the layout lacks this ID or the view found has
        // another type.
        target.errorView = Utils.findRequiredViewAsType(source, R.id.duplicate_account_found_error_view,
                "field 'errorView'", DuplicateAccountFoundErrorView.class);
    }

    @Override
    public void unbind() {
        DuplicateAccountFoundErrorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the stored target means a second unbind fails the check above instead of running
        // twice.
        this.target = null;

        target.errorView = null;
    }
}
