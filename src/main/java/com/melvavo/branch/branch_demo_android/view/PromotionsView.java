/*
 * Provides a promotion-code panel inside LayoutWithTopShadow. onContainerReady inflates the layout
 * into the container and wraps it in a PromotionsViewHolder. initView then binds the holder,
 * watches the code field, sets the apply button and focuses the field, so the holder must already
 * exist when it runs. Each text change re-checks whether the apply button is enabled, and
 * showValidation shows a result on the field.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dorrevia.core.ui.BranchLinkText;
import co.dorrevia.core.ui.LayoutWithTopShadow;
import co.dorrevia.core.ui.StyledEditText;

import com.melvavo.branch.branch_demo_android.R;

public class PromotionsView extends LayoutWithTopShadow implements TextWatcher {

    private PromotionsViewHolder viewHolder;

    public PromotionsView(Context context) {
        super(context);
    }

    public PromotionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        super.initView(context, attrs);

        // The holder, not this view, is the bind target, so the generated
        // PromotionsView$PromotionsViewHolder_ViewBinding fills its fields.
        ButterKnife.bind(viewHolder, viewHolder.rootView);
        viewHolder.styledEditText.getTextView().addTextChangedListener(this);

        // Sets the button's initial state before any text change fires.
        updateApplyButton();

        viewHolder.styledEditText.requestFocus();
    }

    @Override
    protected void onContainerReady(ViewGroup containerView) {
        // With a non-null root, inflate attaches the layout to containerView and returns
        // containerView itself, so the holder's root is the container. Binding still finds the
        // widgets among its descendants.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_promotions, containerView);
        viewHolder = new PromotionsViewHolder(v);
    }

    public String getCode() {
        return viewHolder.styledEditText.getText();
    }

    public PromotionsViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateApplyButton();
    }

    @Override
    public void afterTextChanged(Editable s) {}

    public void showValidation(boolean success, String text) {
        if (success) {
            viewHolder.styledEditText.showMessage(text, R.color.green_tint);
        } else {
            viewHolder.styledEditText.setError(text);
        }
    }

    private void updateApplyButton() {
        // Whitespace-only input counts as empty: "  " trims to "" and disables the button.
        boolean isEnabled = viewHolder.styledEditText.getTextView().getText().toString().trim().length() > 0;
        viewHolder.getApplyButton().setEnabled(isEnabled);
    }

    /**
     * Fields are package-private so the generated binding class can assign them and null them.
     */
    public class PromotionsViewHolder {

        private View rootView;

        @BindView(R.id.promotions_code_edit_text) StyledEditText styledEditText;
        @BindView(R.id.promotions_review_link_text_view) BranchLinkText reviewLinkText;
        @BindView(R.id.promotions_faq_button) BranchLinkText faqButton;
        @BindView(R.id.promotions_apply_button) Button applyButton;

        public PromotionsViewHolder(View rootView) {
            this.rootView = rootView;
        }

        public View getFaqButton() {
            return faqButton;
        }

        public BranchLinkText getReviewLinkText() {
            return reviewLinkText;
        }

        public void setFaqText(String text) {
            faqButton.setText(text);
        }

        public Button getApplyButton() {
            return applyButton;
        }

    }

}
