/*
 * On construction, binds PromotionsFragment's promotionsView field to the R.id.promotions_view
 * view under a given root; unbind nulls the field again.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.PromotionsView;

public class PromotionsFragment_ViewBinding implements Unbinder {
    private PromotionsFragment target;

    public PromotionsFragment_ViewBinding(PromotionsFragment target, View source) {
        this.target = target;

        // Throws if the root has no such view or if that view is not a PromotionsView.
        target.promotionsView = Utils.findRequiredViewAsType(source, R.id.promotions_view, "field 'promotionsView'", PromotionsView.class);
    }

    @Override
    public void unbind() {
        PromotionsFragment target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.promotionsView = null;
    }
}
