package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dorrevia.core.ui.BranchLinkText;
import co.dorrevia.core.ui.LayoutWithTopShadow;

import com.melvavo.branch.branch_demo_android.R;

public class DuplicateAccountFoundErrorView extends LayoutWithTopShadow {

    private DuplicateAccountFoundErrorViewHolder viewHolder;

    public DuplicateAccountFoundErrorView(Context context) {
        super(context);
    }

    public DuplicateAccountFoundErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * viewHolder must already be set by onContainerReady during super.initView, or this bind
     * throws NullPointerException.
     */
    @Override
    protected void initView(Context context, AttributeSet attrs) {
        super.initView(context, attrs);

        ButterKnife.bind(viewHolder, viewHolder.rootView);
    }

    @Override
    protected void onContainerReady(ViewGroup container) {
        // Inflating with container as root attaches the layout and returns the container, so
        // rootView is the container.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.view_duplicate_account_found_error, container);
        viewHolder = new DuplicateAccountFoundErrorViewHolder(itemView);
    }

    public DuplicateAccountFoundErrorViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Holds the inflated button and customer care link for callers to attach listeners.
     */
    public class DuplicateAccountFoundErrorViewHolder {

        View rootView;

        @BindView(R.id.duplicate_account_found_error_button)
        Button button;

        @BindView(R.id.duplicate_account_found_error_customer_care_link_text)
        BranchLinkText customerCareButton;

        DuplicateAccountFoundErrorViewHolder(View itemView) {
            rootView = itemView;
        }

        public Button getButton() {
            return button;
        }

        public BranchLinkText getCustomerCareButton() {
            return customerCareButton;
        }

    }

}
