/*
 * Binds the sync button of a DataSyncFragment by ID and clears it on unbind. A missing or
 * non-Button view makes the constructor throw, and a second unbind throws because the target is
 * already cleared.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class DataSyncFragment_ViewBinding implements Unbinder {
    private DataSyncFragment target;

    public DataSyncFragment_ViewBinding(DataSyncFragment target, View source) {
        this.target = target;

        target.primaryButton = Utils.findRequiredViewAsType(source, R.id.data_sync_primary_button,
                "field 'primaryButton'", Button.class);
    }

    @Override
    public void unbind() {
        DataSyncFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.primaryButton = null;
    }
}
