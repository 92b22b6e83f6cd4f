/*
 * Adapter for the messages inside one notification section. Each row inflates
 * NotificationMessageItemBinding and gives the item to a NotificationViewHolder.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.NotificationMessageItemBinding;

import java.util.List;

public final class NotificationItemAdapter extends RecyclerView.Adapter<NotificationViewHolder> {
    private final List<ChatRecyclerAdapterItem> items;

    public NotificationItemAdapter(List<? extends ChatRecyclerAdapterItem> items) {
        // The cast only changes the static type; the caller's list is kept, not copied, and only
        // read here.
        this.items = (List<ChatRecyclerAdapterItem>) items;
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder notificationViewHolder, int position) {
        ChatRecyclerAdapterItem item = this.items.get(position);
        notificationViewHolder.setItem(item);
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        NotificationMessageItemBinding binding = NotificationMessageItemBinding.inflate(layoutInflater, parent, false);
        return new NotificationViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
