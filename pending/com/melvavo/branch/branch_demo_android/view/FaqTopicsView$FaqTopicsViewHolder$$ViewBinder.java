package com.melvavo.branch.branch_demo_android.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i_2;

import com.melvavo.branch.branch_demo_android.R;

/**
 * View binder for {@link FaqTopicsView.FaqTopicsViewHolder}.
 */
public class FaqTopicsView$FaqTopicsViewHolder$$ViewBinder<T extends FaqTopicsView.FaqTopicsViewHolder>
    implements
    i_2<T> {
    /**
     * Binds the progress layout and the recycler view under source. The cast requires
     * faq_topics_recycler_view to be a RecyclerView.
     */
    @Override
    public Unbinder bind(final f_2 finder, final T target, Object source) {

        FaqTopicsViewHolderUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // progressLayout is assigned straight from the first call, without the second call that
        // the other field gets.
        target.progressLayout = (View) finder.b(source, R.id.faq_topics_progress_layout, "field 'progressLayout'");

        view = (View) finder.b(source, R.id.faq_topics_recycler_view, "field 'recyclerView'");
        finder.a(view, R.id.faq_topics_recycler_view, "field 'recyclerView'");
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

        /**
         * Single use. A second call throws IllegalStateException.
         */
        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(target);
            target = null;
        }

        /**
         * Must null every field assigned in bind.
         */
        protected void clearFields(T target) {
            target.progressLayout = null;
            target.recyclerView = null;
        }

    }
}
