package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BranchLinkText;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Binds the button and the customer care link by id; both are required and fail at bind time if
 * absent or of another type.
 */
public class DuplicateAccountFoundErrorView$DuplicateAccountFoundErrorViewHolder_ViewBinding implements Unbinder {
    private DuplicateAccountFoundErrorView.DuplicateAccountFoundErrorViewHolder target;

    public DuplicateAccountFoundErrorView$DuplicateAccountFoundErrorViewHolder_ViewBinding(DuplicateAccountFoundErrorView.DuplicateAccountFoundErrorViewHolder target, View source) {
        this.target = target;

        target.button = Utils.findRequiredViewAsType(source, R.id.duplicate_account_found_error_button, "field 'button'", Button.class);
        target.customerCareButton = Utils.findRequiredViewAsType(source, R.id.duplicate_account_found_error_customer_care_link_text, "field 'customerCareButton'", BranchLinkText.class);
    }

    @Override
    public void unbind() {
        DuplicateAccountFoundErrorView.DuplicateAccountFoundErrorViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.button = null;
        target.customerCareButton = null;
    }
}
