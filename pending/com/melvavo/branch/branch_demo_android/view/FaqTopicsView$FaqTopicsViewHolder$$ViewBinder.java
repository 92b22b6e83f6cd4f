/*
 * Fills the progress layout and the recycler view of a FaqTopicsView.FaqTopicsViewHolder from the
 * views under source, failing if either id is missing. It returns an Unbinder that sets both
 * fields to null on its one allowed unbind call.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

/**
 * View binder for {@link FaqTopicsView.FaqTopicsViewHolder}.
 */
public class FaqTopicsView$FaqTopicsViewHolder$$ViewBinder<T extends FaqTopicsView.FaqTopicsViewHolder>
    implements
    ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {

        FaqTopicsViewHolderUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // The field is a plain View, so the found view is stored directly with no cast step.
        target.progressLayout = (View) finder.findRequiredView(source, R.id.faq_topics_progress_layout, "field 'progressLayout'");

        view = (View) finder.findRequiredView(source, R.id.faq_topics_recycler_view, "field 'recyclerView'");
        finder.castView(view, R.id.faq_topics_recycler_view, "field 'recyclerView'");
        // Throws ClassCastException if the view at this id is not a RecyclerView.
        target.recyclerView = (RecyclerView) view;

        return unbinder;
    }

    protected FaqTopicsViewHolderUnbinder<T> createUnbinder(T target) {
        return new FaqTopicsViewHolderUnbinder<>(target);
    }

    protected static class FaqTopicsViewHolderUnbinder<T extends FaqTopicsView.FaqTopicsViewHolder>
        implements Unbinder {

        private T target;

        protected FaqTopicsViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Guards against a second unbind; the first call sets target to null below.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(target);
            target = null;
        }

        /**
         * Clears the same two fields that bind sets.
         */
        protected void clearFields(T target) {
            target.progressLayout = null;
            target.recyclerView = null;
        }

    }
}
