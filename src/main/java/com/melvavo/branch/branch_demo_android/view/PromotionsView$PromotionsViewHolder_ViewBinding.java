/*
 * Fills the four widget fields of a PromotionsViewHolder from the promotions view tree, and nulls
 * them on unbind so the holder no longer keeps those views.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BranchLinkText;
import co.dorrevia.core.ui.StyledEditText;

import com.melvavo.branch.branch_demo_android.R;

public class PromotionsView$PromotionsViewHolder_ViewBinding implements Unbinder {

    private PromotionsView.PromotionsViewHolder target;

    public PromotionsView$PromotionsViewHolder_ViewBinding(PromotionsView.PromotionsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or of another type. faqButton is looked up as a
        // BranchLinkText, matching its declared field type.
        target.styledEditText = Utils.findRequiredViewAsType(source, R.id.promotions_code_edit_text, "field 'styledEditText'", StyledEditText.class);
        target.reviewLinkText = Utils.findRequiredViewAsType(source, R.id.promotions_review_link_text_view, "field 'reviewLinkText'", BranchLinkText.class);
        target.faqButton = Utils.findRequiredViewAsType(source, R.id.promotions_faq_button, "field 'faqButton'", BranchLinkText.class);
        target.applyButton = Utils.findRequiredViewAsType(source, R.id.promotions_apply_button, "field 'applyButton'", Button.class);
    }

    @Override
    public void unbind() {
        PromotionsView.PromotionsViewHolder target = this.target;
        // After the first unbind target is null, so a repeat call throws rather than clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.styledEditText = null;
        target.reviewLinkText = null;
        target.faqButton = null;
        target.applyButton = null;
    }

}
