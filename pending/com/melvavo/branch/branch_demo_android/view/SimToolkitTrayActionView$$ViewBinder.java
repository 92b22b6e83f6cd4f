/*
 * Looks up the tray action view's text view by id through the Finder, stores it on the target, and
 * returns an unbinder whose single unbind call nulls that field again.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Binds textView by id. The field-name string must match the field in SimToolkitTrayActionView.
 */
public class SimToolkitTrayActionView$$ViewBinder<T extends SimToolkitTrayActionView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder comes from an overridable factory, so a subclass binder can return one that
        // also clears its own fields.
        SimToolkitTrayActionView$$ViewBinder.SimToolkitTrayActionViewUnbinder<T> unbinder = this.createUnbinder(target);
        // The required lookup fails when the id is missing from source, and the field-name string
        // labels that failure.
        View view = (View)finder.findRequiredView(source, R.id.sim_toolkit_tray_action_text_view, "field \'textView\'");
        finder.castView(view, R.id.sim_toolkit_tray_action_text_view, "field \'textView\'");
        target.textView = (TextView)view;
        return unbinder;
    }

    protected SimToolkitTrayActionView$$ViewBinder.SimToolkitTrayActionViewUnbinder<T> createUnbinder(T target) {
        return new SimToolkitTrayActionView$$ViewBinder.SimToolkitTrayActionViewUnbinder<>(target);
    }

    protected static class SimToolkitTrayActionViewUnbinder<T extends SimToolkitTrayActionView> implements Unbinder {
        /**
         * Holds the bound view until unbind. Null here is what marks the bindings as already
         * cleared.
         */
        private T target;

        protected SimToolkitTrayActionViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding twice throws, because target is cleared after the first call.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearFields(this.target);
                this.target = null;
            }
        }

        protected void clearFields(T target) {
            // After this, setText, setTextColor and setTypeface would dereference a null textView.
            target.textView = null;
        }
    }
}
