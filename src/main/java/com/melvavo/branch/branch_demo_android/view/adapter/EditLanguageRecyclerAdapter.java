/*
 * RecyclerView adapter over a list of language items. Each row is an
 * EditLanguageRecyclerAdapterLayout built in code, full width and as tall as its content. Binding
 * casts itemView back to that layout and hands it the item. The list is kept as passed, so whoever
 * changes it must notify the adapter.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class EditLanguageRecyclerAdapter extends RecyclerView.Adapter<EditLanguageRecyclerAdapter.EditLanguageRecyclerAdapterViewHolder> {

    private final List<EditLanguageRecyclerAdapterItem> items;

    public EditLanguageRecyclerAdapter(List<EditLanguageRecyclerAdapterItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(EditLanguageRecyclerAdapterViewHolder holder, int position) {
        final EditLanguageRecyclerAdapterItem item = items.get(position);
        ((EditLanguageRecyclerAdapterLayout) holder.itemView).setItem(item);
    }

    @Override
    public EditLanguageRecyclerAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EditLanguageRecyclerAdapterLayout view = new EditLanguageRecyclerAdapterLayout(
                parent.getContext()
        );
        // The view is built in code rather than inflated into the parent, so it needs RecyclerView
        // layout params set explicitly.
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        EditLanguageRecyclerAdapterViewHolder holder = new EditLanguageRecyclerAdapterViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Adds nothing to the base holder; the row view itself keeps the item.
     */
    public class EditLanguageRecyclerAdapterViewHolder extends RecyclerView.ViewHolder {
        public EditLanguageRecyclerAdapterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
