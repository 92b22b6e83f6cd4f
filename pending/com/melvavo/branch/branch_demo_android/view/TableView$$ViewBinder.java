package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i_2;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Binds the header and row containers that TableView fills.
 */
public class TableView$$ViewBinder<T extends TableView> implements i_2<T> {
    @Override
    public Unbinder bind(f_2 finder, final T target, Object source) {
        TableUnbinder<T> ret = createUnbinder(target);

        View view;
        view = (View) finder.b(source, R.id.table_view_header_layout, "field 'headerLayout'");
        finder.a(view, R.id.table_view_header_layout, "field 'headerLayout'");
        target.headerLayout = (LinearLayout) view;

        view = (View) finder.b(source, R.id.table_view_row_container, "field 'rowContainer'");
        finder.a(view, R.id.table_view_row_container, "field 'rowContainer'");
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
