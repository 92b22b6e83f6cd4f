package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BranchLinkText;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Binds both buttons and both description texts by id. All four are required, so a missing id or
 * wrong view type fails at bind time.
 */
public class DuplicateAccountFoundView$DuplicateAccountFoundViewHolder_ViewBinding implements Unbinder {
    private DuplicateAccountFoundView.DuplicateAccountFoundViewHolder target;

    public DuplicateAccountFoundView$DuplicateAccountFoundViewHolder_ViewBinding(DuplicateAccountFoundView.DuplicateAccountFoundViewHolder target, View source) {
        this.target = target;

        target.accessButton = Utils.findRequiredViewAsType(source, R.id.duplicate_account_found_button, "field 'accessButton'", Button.class);
        target.noOtherAccountButton = Utils.findRequiredViewAsType(source, R.id.duplicate_account_found_no_other_account_link_text, "field 'noOtherAccountButton'", BranchLinkText.class);
        target.descriptionWithLoginDetailsTextView = Utils.findRequiredViewAsType(source, R.id.duplicate_account_found_description_with_login_details_text_view, "field 'descriptionWithLoginDetailsTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.duplicate_account_found_description_text_view, "field 'descriptionTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        DuplicateAccountFoundView.DuplicateAccountFoundViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accessButton = null;
        target.noOtherAccountButton = null;
        target.descriptionWithLoginDetailsTextView = null;
        target.descriptionTextView = null;
    }
}
