package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i_2;

import com.melvavo.branch.branch_demo_android.R;

/**
 * View binder for {@link FaqView.FaqViewHolder}.
 */
public class FaqView$FaqViewHolder$$ViewBinder<T extends FaqView.FaqViewHolder> implements i_2<T> {
    /**
     * Binds the progress layout, recycler view and chat button. The casts require matching view
     * types in the layout.
     */
    @Override
    public Unbinder bind(final f_2 finder, final T target, Object source) {

        FaqViewHolderUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // Assigned from the first call alone, unlike the other two fields.
        target.progressLayout = (View) finder.b(source, R.id.faq_progress_layout, "field 'progressLayout'");

        view = (View) finder.b(source, R.id.faq_recycler_view, "field 'recyclerView'");
        finder.a(view, R.id.faq_recycler_view, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) view;

        view = (View) finder.b(source, R.id.faq_chat_button, "field 'chatButton'");
        finder.a(view, R.id.faq_chat_button, "field 'chatButton'");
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
            target.chatButton = null;
        }

    }
}
