/*
 * Looks up the progress overlay, the FAQ list and the chat button of a FaqView.FaqViewHolder by id
 * under source, and assigns them to the holder's fields. It fails at the first missing id. The
 * returned Unbinder sets all three fields to null and may be used once.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

/**
 * View binder for {@link FaqView.FaqViewHolder}.
 */
public class FaqView$FaqViewHolder$$ViewBinder<T extends FaqView.FaqViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {

        FaqViewHolderUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // Stored without a cast step, because the field type is View itself.
        target.progressLayout = (View) finder.findRequiredView(source, R.id.faq_progress_layout, "field 'progressLayout'");

        view = (View) finder.findRequiredView(source, R.id.faq_recycler_view, "field 'recyclerView'");
        finder.castView(view, R.id.faq_recycler_view, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) view;

        view = (View) finder.findRequiredView(source, R.id.faq_chat_button, "field 'chatButton'");
        finder.castView(view, R.id.faq_chat_button, "field 'chatButton'");
        // If the view at this id is not a Button, this cast throws ClassCastException.
        target.chatButton = (Button) view;

        return unbinder;
    }

    protected FaqViewHolderUnbinder<T> createUnbinder(T target) {
        return new FaqViewHolderUnbinder<>(target);
    }

    protected static class FaqViewHolderUnbinder<T extends FaqView.FaqViewHolder>
        implements Unbinder {

        private T target;

        protected FaqViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the first unbind, so a repeat call ends here.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(target);
            target = null;
        }

        /**
         * Keep in step with bind: every field assigned there must be set to null here.
         */
        protected void clearFields(T target) {
            target.progressLayout = null;
            target.recyclerView = null;
            target.chatButton = null;
        }

    }
}
