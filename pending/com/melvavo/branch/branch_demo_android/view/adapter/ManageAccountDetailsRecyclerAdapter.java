/*
 * Shows a list of ManageAccountDetailsRecyclerAdapterItem entries in a RecyclerView, one
 * ManageAccountDetailsRecyclerAdapterLayout per row. onCreateViewHolder builds each row view in
 * code with full width and wrap-content height. onBindViewHolder hands the item at the row's
 * position to that view's setItem, so all per-type drawing lives in the layout class. The list
 * given to the constructor is held by reference and read on every bind and count.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Custom RecyclerAdapter for managing financial accounts
 */
public class ManageAccountDetailsRecyclerAdapter
        extends RecyclerView.Adapter<ManageAccountDetailsRecyclerAdapter.ManageFinancialAccountsRecyclerAdapterViewHolder> {

    /**
     * Backing list, read directly for each bind and for getItemCount, so the shown rows follow
     * whatever it holds.
     */
    private final List<ManageAccountDetailsRecyclerAdapterItem> items;

    public ManageAccountDetailsRecyclerAdapter(List<ManageAccountDetailsRecyclerAdapterItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ManageFinancialAccountsRecyclerAdapterViewHolder viewHolder, int position) {
        ManageAccountDetailsRecyclerAdapterItem item = items.get(position);
        // This cast holds because onCreateViewHolder only creates
        // ManageAccountDetailsRecyclerAdapterLayout item views.
        ManageAccountDetailsRecyclerAdapterLayout layout = (ManageAccountDetailsRecyclerAdapterLayout) viewHolder.itemView;
        layout.setItem(item);
    }

    @Override
    public ManageFinancialAccountsRecyclerAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RelativeLayout relativeLayout = new ManageAccountDetailsRecyclerAdapterLayout(parent.getContext());
        // RecyclerView children need RecyclerView.LayoutParams; width fills the list and height
        // fits the row content.
        relativeLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ManageFinancialAccountsRecyclerAdapterViewHolder(relativeLayout);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Custom view holder for {@link ManageAccountDetailsRecyclerAdapter} views
     */
    public class ManageFinancialAccountsRecyclerAdapterViewHolder extends RecyclerView.ViewHolder {

        public ManageFinancialAccountsRecyclerAdapterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
