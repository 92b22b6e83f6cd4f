/*
 * Finds the toolbar and recycler view of a ManageFinancialAccountsActivity by resource id, casts
 * them and assigns them to its package-visible fields. The unbinder it returns later clears both
 * fields. Binding has to happen before the activity uses either field, and each binding can be
 * unbound only once.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class ManageFinancialAccountsActivity$$ViewBinder<T extends ManageFinancialAccountsActivity>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ManageFinancialAccountsUnbinder<T> unbinder = createUnbinder(target);

        View view;

        // A missing id makes findRequiredView fail instead of returning null, and the quoted field
        // name appears in that error.
        view = finder.findRequiredView(source, R.id.manage_financial_accounts_toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.manage_financial_accounts_toolbar, "field 'toolbar'");

        view = finder.findRequiredView(source, R.id.manage_financial_accounts_recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.manage_financial_accounts_recycler_view, "field 'recyclerView'");

        return unbinder;
    }

    protected ManageFinancialAccountsUnbinder<T> createUnbinder(T target) {
        return new ManageFinancialAccountsUnbinder<>(target);
    }

    protected static class ManageFinancialAccountsUnbinder<T extends ManageFinancialAccountsActivity>
            implements Unbinder {
        private T target;

        protected ManageFinancialAccountsUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Calling unbind again finds target already null and throws, so repeated calls fail
            // loudly.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                clearBindings(target);
                this.target = null;
            }
        }

        /**
         * Nulling both fields drops the activity's references to its views.
         */
        protected void clearBindings(T target) {
            target.toolbar = null;
            target.recyclerView = null;
        }
    }
}
