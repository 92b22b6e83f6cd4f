/*
 * Binds five child views of the overlay layout into the package-private fields of a
 * SimToolkitOverlayView, and returns an Unbinder that later sets them back to null. bind looks up
 * each view by id in the given source through the Finder, checks its type with castView, and then
 * stores it on the target. The unbinder is created before any lookup and holds the target until
 * unbind is called.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class SimToolkitOverlayView$$ViewBinder<T extends SimToolkitOverlayView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before any lookup. createUnbinder is a protected hook, so a
        // subclass can return its own unbinder type.
        SimToolkitOverlayView$$ViewBinder.SimToolkitOverlayViewUnbinder<T> unbinder = this.createUnbinder(target);
        // findRequiredView fails if the id is not in source, and castView checks the view against
        // the field's type. A layout that lacks one of these ids, or that uses a different widget
        // class for one, therefore fails at bind time rather than later.
        View view = (View)finder.findRequiredView(source, R.id.sim_toolkit_overlay_tray_layout, "field \'trayLayout\'");
        finder.castView(view, R.id.sim_toolkit_overlay_tray_layout, "field \'trayLayout\'");
        target.trayLayout = (LinearLayout)view;
        view = (View)finder.findRequiredView(source, R.id.sim_toolkit_overlay_toolbar_view, "field \'toolbarLayout\'");
        finder.castView(view, R.id.sim_toolkit_overlay_toolbar_view, "field \'toolbarLayout\'");
        target.toolbarLayout = (LinearLayout)view;
        view = (View)finder.findRequiredView(source, R.id.sim_toolkit_overlay_toolbar_title_text_view, "field \'toolbarTitleTextView\'");
        finder.castView(view, R.id.sim_toolkit_overlay_toolbar_title_text_view, "field \'toolbarTitleTextView\'");
        target.toolbarTitleTextView = (TextView)view;
        view = (View)finder.findRequiredView(source, R.id.sim_toolkit_overlay_toolbar_tap_text_view, "field \'toolbarTapTextView\'");
        finder.castView(view, R.id.sim_toolkit_overlay_toolbar_tap_text_view, "field \'toolbarTapTextView\'");
        target.toolbarTapTextView = (TextView)view;
        // closeView is typed as a plain View, so it needs no castView type check before
        // assignment.
        target.closeView = (View)finder.findRequiredView(source, R.id.sim_toolkit_overlay_close_view, "field \'closeView\'");
        return unbinder;
    }

    protected SimToolkitOverlayView$$ViewBinder.SimToolkitOverlayViewUnbinder<T> createUnbinder(T target) {
        return new SimToolkitOverlayView$$ViewBinder.SimToolkitOverlayViewUnbinder<>(target);
    }

    protected static class SimToolkitOverlayViewUnbinder<T extends SimToolkitOverlayView> implements Unbinder {
        private T target;

        protected SimToolkitOverlayViewUnbinder(T target) {
            this.target = target;
        }

        /**
         * Unbinding works only once. The first call clears the fields and drops the target. Any
         * later call finds target null and throws.
         */
        @Override
        public final void unbind() {
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearFields(this.target);
                this.target = null;
            }
        }

        /**
         * Only the five field references are nulled. The views stay in the overlay's hierarchy.
         */
        protected void clearFields(T target) {
            target.trayLayout = null;
            target.toolbarLayout = null;
            target.toolbarTitleTextView = null;
            target.toolbarTapTextView = null;
            target.closeView = null;
        }
    }
}
