/*
 * Outer adapter that lists notification sections. Each row shows the section title above a nested
 * vertical RecyclerView. Every bind rebuilds that RecyclerView's layout manager and
 * NotificationItemAdapter from the section's messages. The tracker, analytics helper and account
 * store given at construction go into every item. setSections swaps the whole list and refreshes
 * all rows.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;
import app.binding2.NotificationSectionBinding;

import co.dorrevia.core.data.remote.event.EventTracker;

import java.util.List;

public final class NotificationSectionAdapter extends RecyclerView.Adapter<NotificationSectionAdapter.SectionViewHolder> {
    private List<NotificationSection> sections;
    private final Context context;
    private final EventTracker eventTracker;
    /**
     * Overwritten on every bind, so it holds only the adapter of the section bound most recently.
     */
    private NotificationItemAdapter itemAdapter;
    private final AnalyticsHelper analyticsHelper;
    private final AccountStore sharedPreferences;

    public NotificationSectionAdapter(Context context, List<NotificationSection> list, EventTracker eventTracker_, AnalyticsHelper analyticsHelper_, AccountStore pref) {
        super();
        this.context = context;
        this.sections = list;
        this.eventTracker = eventTracker_;
        this.analyticsHelper = analyticsHelper_;
        this.sharedPreferences = pref;
    }

    @Override
    public void onBindViewHolder(SectionViewHolder sectionViewHolder, int position) {
        NotificationSection section = this.sections.get(position);
        sectionViewHolder.bind(section);
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        NotificationSectionBinding binding = NotificationSectionBinding.inflate(layoutInflater, parent, false);
        return new SectionViewHolder(binding);
    }

    public final void setSections(List<NotificationSection> list) {
        this.sections = list;
        // Rebinds every row, which also rebuilds each nested item adapter.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        private final NotificationSectionBinding binding;

        public SectionViewHolder(NotificationSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(NotificationSection section) {
            NotificationSectionBinding notificationSectionBinding = this.binding;
            notificationSectionBinding.sectionItemText.setText(section.getTitle());

            // A new layout manager is made on every bind, using the adapter's context rather than
            // the view's.
            LinearLayoutManager layoutManager = new LinearLayoutManager(NotificationSectionAdapter.this.context, LinearLayoutManager.VERTICAL, false);
            this.binding.itemRecyclerView.setLayoutManager(layoutManager);

            // Items are created anew on every bind, so nothing set on earlier items carries over.
            itemAdapter = new NotificationItemAdapter(section.toItems(eventTracker, analyticsHelper, sharedPreferences));
            binding.itemRecyclerView.setAdapter(itemAdapter);
        }
    }
}
