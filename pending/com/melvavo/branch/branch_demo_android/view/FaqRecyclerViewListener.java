/*
 * Watches touches on a FaqView's recycler view and turns a single tap on a collapsed item into an
 * expand. Each event is checked against the child under the touch point and fed to a gesture
 * detector. On the finishing ACTION_UP the click is tracked when a tracker is set, items are
 * expanded or collapsed, and the whole list is redrawn. It reads and changes FaqView's viewHolder,
 * eventTracker, trackingSource and items fields directly.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvavo.branch.branch_demo_android.api.event.EventAction;

import co.dorrevia.core.ui.faq.FaqItem;
import co.dorrevia.core.ui.faq.FaqItemView;

/**
 * A single tap on a collapsed question of a FaqView expands it and collapses all others.
 */
class FaqRecyclerViewListener implements RecyclerView.OnItemTouchListener {

    private final FaqView faqView;
    private final GestureDetector gestureDetector;

    FaqRecyclerViewListener(FaqView faqView) {
        this.faqView = faqView;
        this.gestureDetector = new GestureDetector(faqView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View view = faqView.viewHolder.recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Because of the short-circuit, the detector sees only events that land on a FaqItemView.
        if (view instanceof FaqItemView
                && gestureDetector.onTouchEvent(e) && e.getAction() == MotionEvent.ACTION_UP) {
            FaqItem item = ((FaqItemView) view).getItem();
            // A tap on an already expanded item falls through and returns false, so nothing
            // changes.
            if (!item.isExpanded()) {
                if (faqView.eventTracker != null) {
                    // The bare shared screen name is kept as is so it isn't doubled.
                    String screen = "how_branch_works".equals(faqView.trackingSource)
                            ? faqView.trackingSource
                            : "how_branch_works_" + faqView.trackingSource;
                    faqView.eventTracker.track(EventAction.CLICKED, screen, item.getQuestion().getType());
                }
                item.setExpanded(true);
                for (FaqItem other : faqView.items) {
                    if (other != item) {
                        other.setExpanded(false);
                    }
                }
                // Every row is rebound, since any other item may just have collapsed.
                faqView.viewHolder.recyclerView.getAdapter().notifyDataSetChanged();
                // Returning true intercepts this touch, so the tapped child does not handle it as
                // well.
                return true;
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
