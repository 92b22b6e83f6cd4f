/*
 * Shows an upgrade prompt inside a container provided by its LayoutWithTopShadow base.
 * onContainerReady inflates the layout and wraps the result in a holder, and initView then binds
 * the holder's download button. Callers reach the button through
 * getViewHolder().getDownloadButton().
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dorrevia.core.ui.LayoutWithTopShadow;

import com.melvavo.branch.branch_demo_android.R;

public class UpgradeRequiredView extends LayoutWithTopShadow {

    private UpgradeRequiredViewHolder viewHolder;

    public UpgradeRequiredView(Context context) {
        super(context);
    }

    public UpgradeRequiredView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        // Binding needs viewHolder, which only onContainerReady creates, so it must have run by
        // the end of super.initView or the next step meets a null holder.
        super.initView(context, attrs);

        // Bind all the fields
        ButterKnife.bind(viewHolder, viewHolder.view);
    }

    @Override
    protected void onContainerReady(ViewGroup container) {

        // Inflating with a non-null root attaches the layout to container and returns container
        // itself, so the holder wraps the container and binding searches inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_upgrade_required, container);
        viewHolder = new UpgradeRequiredViewHolder(view);
    }

    // Getter
    public UpgradeRequiredViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its enclosing view.
     */
    public class UpgradeRequiredViewHolder {
        @BindView(R.id.upgrade_required_download_button)
        Button downloadButton;
        View view;

        public UpgradeRequiredViewHolder(View v) {
            view = v;
        }

        // Getter
        public Button getDownloadButton() { return downloadButton; }


    }
}
