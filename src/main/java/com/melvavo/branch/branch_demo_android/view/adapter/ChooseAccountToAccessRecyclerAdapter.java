/*
 * Lists ChooseAccountToAccessRecyclerAdapterItem entries, building each row as a
 * ChooseAccountToAccessRecyclerAdapterLayout in code and passing the item at each position to its
 * setItem. Rows fill the list's width and take a fixed height read from a dimension resource. The
 * item list from the constructor is kept by reference, so selection flags changed on its items
 * show on the next bind.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melvavo.branch.branch_demo_android.R;

import java.util.List;

public class ChooseAccountToAccessRecyclerAdapter extends RecyclerView.Adapter<ChooseAccountToAccessRecyclerAdapter.ChooseAccountToAccessAdapterViewHolder> {

    /**
     * Backing list read on every bind and by getItemCount.
     */
    private final List<ChooseAccountToAccessRecyclerAdapterItem> items;

    public ChooseAccountToAccessRecyclerAdapter(List<ChooseAccountToAccessRecyclerAdapterItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ChooseAccountToAccessAdapterViewHolder viewHolder, int position) {
        ChooseAccountToAccessRecyclerAdapterItem item = items.get(position);
        // Every holder wraps the layout made in onCreateViewHolder, so this cast holds.
        ChooseAccountToAccessRecyclerAdapterLayout layout = (ChooseAccountToAccessRecyclerAdapterLayout) viewHolder.itemView;
        layout.setItem(item);
    }

    @Override
    public ChooseAccountToAccessAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout linearLayout = new ChooseAccountToAccessRecyclerAdapterLayout(parent.getContext());
        // getDimension returns pixels as a float and the cast truncates it, e.g. 56.7 becomes 56.
        linearLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                (int) parent.getContext().getResources().getDimension(R.dimen.choose_account_to_access_adapter_height)));
        return new ChooseAccountToAccessAdapterViewHolder(linearLayout);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Custom view holder for {@link ChooseAccountToAccessRecyclerAdapter}
     */
    public class ChooseAccountToAccessAdapterViewHolder extends RecyclerView.ViewHolder {

        public ChooseAccountToAccessAdapterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
