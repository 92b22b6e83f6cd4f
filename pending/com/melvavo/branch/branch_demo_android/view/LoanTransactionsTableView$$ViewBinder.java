/*
 * Binds a LoanTransactionsTableView from its inflated content. bind creates the unbinder first,
 * then looks up the view under the row layout id and stores it in the target. The unbinder keeps
 * the target until unbind clears its fields and drops it. Subclass binders can override
 * createUnbinder and clearFields to add their own fields.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Binds the single rowLayout field that setTransactions adds rows into. The returned unbinder
 * nulls it.
 */
public class LoanTransactionsTableView$$ViewBinder<T extends LoanTransactionsTableView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        Unbinder unbinder = createUnbinder(target);
        // Throws if no view under source has this id, so the inflated layout must contain it.
        View view = finder.findRequiredView(source, R.id.loan_transactions_table_view_row_layout, "field 'rowLayout'");
        finder.castView(view, R.id.loan_transactions_table_view_row_layout, "field 'rowLayout'");
        // Throws ClassCastException if that view is not a LinearLayout.
        target.rowLayout = (LinearLayout) view;
        return unbinder;
    }

    protected ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<>(target);
    }

    protected static class ViewUnbinder<T extends LoanTransactionsTableView> implements Unbinder {
        private T target;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        /**
         * Unbinding works only once. A second call throws because the target reference has already
         * been dropped.
         */
        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(this.target);
            this.target = null;
        }

        protected void clearFields(T target) {
            // Runs while the target is still held, before unbind drops it.
            target.rowLayout = null;
        }
    }
}
