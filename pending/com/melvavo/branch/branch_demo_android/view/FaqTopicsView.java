/*
 * Lists FAQ topics in a vertical RecyclerView inside the shadowed layout base, with a progress
 * overlay and a trailing item whose form depends on whether the user is signed in. inflateContent
 * creates the holder before initLayout binds it. setFaqTopics then rebuilds the item list,
 * registers a layout listener on the list and installs a fresh adapter. setIsSignedIn must be
 * called before setFaqTopics to affect the trailing item.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventTracker;
import com.melvavo.branch.branch_demo_android.api.model.FaqTopic;
import co.dorrevia.core.ui.faq.FaqTopicItem;
import co.dorrevia.core.ui.faq.FaqTopicsAdapter;

import java.util.ArrayList;
import java.util.List;

public class FaqTopicsView extends LayoutWithTopShadow {

    FaqTopicsViewHolder viewHolder;
    List<FaqTopicItem> items;

    private EventTracker eventTracker;
    /**
     * Read only when setFaqTopics builds the list. Changing it afterwards does not update a list
     * that has already been built.
     */
    private boolean signedIn;

    public FaqTopicsView(Context context) {
        super(context);
    }

    public FaqTopicsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void inflateContent(ViewGroup content) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.view_faq_topics, content);
        viewHolder = new FaqTopicsViewHolder(view);
    }

    @Override
    protected void initLayout(Context context, AttributeSet attrs) {
        super.initLayout(context, attrs);
        ButterKnife.bind(viewHolder, viewHolder.rootView);
    }

    public FaqTopicsViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setFaqTopics(List<FaqTopic> topics) {
        // Leaves room for every topic plus the trailing item. A null topics list is treated as
        // empty and gives just the trailing item. For example, three topics give four items, and
        // the last is built from signedIn.
        items = new ArrayList<>(topics != null ? topics.size() + 1 : 1);
        if (topics != null) {
            for (FaqTopic topic : topics) {
                items.add(new FaqTopicItem(topic));
            }
        }
        // Add the trailing item, which depends on the sign-in state
        items.add(new FaqTopicItem(signedIn));
        // Registered before the new adapter is set, so the layout pass that the adapter triggers
        // reaches this listener.
        viewHolder.getRecyclerView().getViewTreeObserver().addOnGlobalLayoutListener(new FaqTopicsLayoutListener(this));
        setupRecyclerView();
    }

    public void setIsSignedIn(boolean isSignedIn) {
        this.signedIn = isSignedIn;
    }

    public void setEventTracker(EventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }

    public List<FaqTopicItem> getItems() {
        return items;
    }

    public void setProgressVisible(boolean isVisible) {
        // Uses GONE rather than INVISIBLE, so the hidden overlay takes up no space.
        viewHolder.progressLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setupRecyclerView() {
        // Turning nested scrolling off lets an outer scrolling parent handle the gesture, and
        // making the list not focusable keeps it from taking focus.
        viewHolder.recyclerView.setNestedScrollingEnabled(false);
        viewHolder.recyclerView.setFocusable(false);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewHolder.recyclerView.setLayoutManager(layoutManager);
        // Each call replaces any previous manager and adapter with new ones built over the current
        // items list.
        viewHolder.recyclerView.setAdapter(new FaqTopicsAdapter(items));
    }

    public class FaqTopicsViewHolder {

        View rootView;

        RecyclerView recyclerView;

        View progressLayout;

        public FaqTopicsViewHolder(View view) {
            rootView = view;
        }

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }
    }
}
