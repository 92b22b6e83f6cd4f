/*
 * Binds TableView's header and row containers by id and returns an unbinder that later nulls them.
 * bind gets its unbinder from createUnbinder before looking up either view, so a subclass binder
 * can override createUnbinder to supply one that clears extra fields, the same pattern the
 * field-view binders use. TableUnbinder keeps the target only until unbind, which clears the
 * fields once and then drops the reference.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Binds the header and row containers that TableView fills.
 */
public class TableView$$ViewBinder<T extends TableView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        TableUnbinder<T> ret = createUnbinder(target);

        View view;
        view = (View) finder.findRequiredView(source, R.id.table_view_header_layout, "field 'headerLayout'");
        finder.castView(view, R.id.table_view_header_layout, "field 'headerLayout'");
        target.headerLayout = (LinearLayout) view;

        // Both containers are required, so a layout missing either id fails here at bind time
        // rather than later.
        view = (View) finder.findRequiredView(source, R.id.table_view_row_container, "field 'rowContainer'");
        finder.castView(view, R.id.table_view_row_container, "field 'rowContainer'");
        target.rowContainer = (LinearLayout) view;

        return ret;
    }

    protected TableUnbinder<T> createUnbinder(T target) {
        return new TableUnbinder<>(target);
    }

    protected static class TableUnbinder<T extends TableView> implements Unbinder {
        private T target;

        protected TableUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, since the target is cleared after the first.
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // clearFields runs before the reference is dropped, so an override can still reach the
            // target.
            clearFields(target);
            this.target = null;
        }

        /**
         * After this, setRows throws on the null row container.
         */
        protected void clearFields(T target) {
            target.headerLayout = null;
            target.rowContainer = null;
        }
    }
}
