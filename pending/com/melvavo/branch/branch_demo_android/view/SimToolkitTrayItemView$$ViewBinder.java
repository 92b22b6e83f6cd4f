/*
 * Binds the four child views of a SimToolkitTrayItemView into its package-private fields, and
 * returns an Unbinder that clears them again. Each lookup goes through the Finder against the
 * given source, so the inflated layout must contain all four ids, and the three text views must be
 * TextViews.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class SimToolkitTrayItemView$$ViewBinder<T extends SimToolkitTrayItemView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first through the protected createUnbinder hook, which a
        // subclass can override.
        SimToolkitTrayItemView$$ViewBinder.SimToolkitTrayItemViewUnbinder<T> unbinder = this.createUnbinder(target);
        // mainLayout is a plain View, so it is stored without a castView check. The three
        // TextViews are type-checked before they are assigned.
        target.mainLayout = (View)finder.findRequiredView(source, R.id.sim_toolkit_tray_item_main_layout, "field \'mainLayout\'");
        View view = (View)finder.findRequiredView(source, R.id.sim_toolkit_tray_item_title_text_view, "field \'titleTextView\'");
        finder.castView(view, R.id.sim_toolkit_tray_item_title_text_view, "field \'titleTextView\'");
        target.titleTextView = (TextView)view;
        view = (View)finder.findRequiredView(source, R.id.sim_toolkit_tray_item_value_text_view, "field \'valueTextView\'");
        finder.castView(view, R.id.sim_toolkit_tray_item_value_text_view, "field \'valueTextView\'");
        target.valueTextView = (TextView)view;
        view = (View)finder.findRequiredView(source, R.id.sim_toolkit_tray_item_copied_text_view, "field \'copiedTextView\'");
        finder.castView(view, R.id.sim_toolkit_tray_item_copied_text_view, "field \'copiedTextView\'");
        target.copiedTextView = (TextView)view;
        return unbinder;
    }

    protected SimToolkitTrayItemView$$ViewBinder.SimToolkitTrayItemViewUnbinder<T> createUnbinder(T target) {
        return new SimToolkitTrayItemView$$ViewBinder.SimToolkitTrayItemViewUnbinder<>(target);
    }

    protected static class SimToolkitTrayItemViewUnbinder<T extends SimToolkitTrayItemView> implements Unbinder {
        private T target;

        protected SimToolkitTrayItemViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Works once per bind. Clearing the fields and dropping the target means a second call
            // throws instead of clearing again.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearFields(this.target);
                this.target = null;
            }
        }

        /**
         * Only the references are nulled. The views stay in the row's hierarchy.
         */
        protected void clearFields(T target) {
            target.mainLayout = null;
            target.titleTextView = null;
            target.valueTextView = null;
            target.copiedTextView = null;
        }
    }
}
