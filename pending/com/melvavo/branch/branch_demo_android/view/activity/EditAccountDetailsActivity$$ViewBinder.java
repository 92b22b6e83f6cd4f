/*
 * Looks up the toolbar and the dynamic-fields layout of an EditAccountDetailsActivity by resource
 * id, casts them and assigns them to its package-visible fields. The unbinder it returns later
 * sets those same two fields back to null. bind must run before the activity touches either field,
 * and each bind can be unbound only once.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class EditAccountDetailsActivity$$ViewBinder<T extends EditAccountDetailsActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        EditAccountDetailsUnbinder<T> unbinder = createUnbinder(target);

        View view;

        // findRequiredView fails instead of returning null when the id is missing from the layout,
        // and the quoted field text names the field in that error.
        view = finder.findRequiredView(source, R.id.edit_account_details_toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.edit_account_details_toolbar, "field 'toolbar'");

        view = finder.findRequiredView(source, R.id.edit_account_dynamic_fields_layout, "field 'dynamicFieldsLayout'");
        target.dynamicFieldsLayout = finder.castView(view, R.id.edit_account_dynamic_fields_layout, "field 'dynamicFieldsLayout'");

        return unbinder;
    }

    protected EditAccountDetailsUnbinder<T> createUnbinder(T target) {
        return new EditAccountDetailsUnbinder<>(target);
    }

    protected static class EditAccountDetailsUnbinder<T extends EditAccountDetailsActivity> implements Unbinder {
        private T target;

        protected EditAccountDetailsUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target already null and throws, so each binding pairs with at
            // most one unbind.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                clearBindings(target);
                this.target = null;
            }
        }

        /**
         * Both view fields are nulled so the activity no longer holds references to its views.
         */
        protected void clearBindings(T target) {
            target.toolbar = null;
            target.dynamicFieldsLayout = null;
        }
    }
}
