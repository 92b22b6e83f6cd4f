/*
 * Finds the overlay's tray layout, toolbar layout, title and tap text views and close view inside
 * a source view, and stores them in the matching fields of a SimToolkitOverlayView. unbind then
 * clears those fields, and each binding allows only one unbind.
 */
package co.dorrevia.core.ui.sim_toolkit_overlay;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class SimToolkitOverlayView_ViewBinding implements Unbinder {

    private SimToolkitOverlayView target;

    public SimToolkitOverlayView_ViewBinding(SimToolkitOverlayView target, View source) {

        this.target = target;

        // Each lookup throws when the id is missing or, for typed lookups, when the view has the
        // wrong class; the quoted string names the field in that error.
        target.trayLayout = Utils.findRequiredViewAsType(source, R.id.sim_toolkit_overlay_tray_layout, "field 'trayLayout'", LinearLayout.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.sim_toolkit_overlay_toolbar_view, "field 'toolbarLayout'", LinearLayout.class);
        target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.sim_toolkit_overlay_toolbar_title_text_view, "field 'toolbarTitleTextView'", TextView.class);
        target.toolbarTapTextView = Utils.findRequiredViewAsType(source, R.id.sim_toolkit_overlay_toolbar_tap_text_view, "field 'toolbarTapTextView'", TextView.class);
        target.closeView = Utils.findRequiredView(source, R.id.sim_toolkit_overlay_close_view, "field 'closeView'");
    }

    @Override
    public void unbind() {

        SimToolkitOverlayView target = this.target;
        // On a second unbind the target is already null, so this throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.trayLayout = null;
        target.toolbarLayout = null;
        target.toolbarTitleTextView = null;
        target.toolbarTapTextView = null;
        target.closeView = null;
    }
}
