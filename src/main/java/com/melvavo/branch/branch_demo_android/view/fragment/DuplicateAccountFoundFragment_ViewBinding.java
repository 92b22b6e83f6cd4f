/*
 * Binds the banner view and the duplicate-account view of a DuplicateAccountFoundFragment by ID,
 * and nulls both on unbind.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BannerView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.DuplicateAccountFoundView;

public class DuplicateAccountFoundFragment_ViewBinding implements Unbinder {
    private DuplicateAccountFoundFragment target;

    public DuplicateAccountFoundFragment_ViewBinding(DuplicateAccountFoundFragment target,
                                                     View source) {
        this.target = target;

        target.bannerView = Utils.findRequiredViewAsType(source, R.id.duplicate_account_found_banner_view,
                "field 'bannerView'", BannerView.class);
        // Each lookup throws, naming its field, when the ID is missing or the view found has a
        // different type, so the layout must contain both views.
        target.duplicateAccountFoundView = Utils.findRequiredViewAsType(source,
                R.id.duplicate_account_found_view, "field 'duplicateAccountFoundView'",
                DuplicateAccountFoundView.class);
    }

    @Override
    public void unbind() {
        DuplicateAccountFoundFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means a repeated unbind throws.
        this.target = null;

        target.bannerView = null;
        target.duplicateAccountFoundView = null;
    }
}
