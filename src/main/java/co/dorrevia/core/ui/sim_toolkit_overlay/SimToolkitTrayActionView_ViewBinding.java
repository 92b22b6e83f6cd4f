/*
 * Finds the tray action's text view in a source view and assigns it to the action view's textView
 * field; unbind clears that field and may run once per binding.
 */
package co.dorrevia.core.ui.sim_toolkit_overlay;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class SimToolkitTrayActionView_ViewBinding implements Unbinder {

    private SimToolkitTrayActionView target;

    public SimToolkitTrayActionView_ViewBinding(SimToolkitTrayActionView target, View source) {

        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.sim_toolkit_tray_action_text_view, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {

        SimToolkitTrayActionView target = this.target;
        // A repeated unbind sees the reference already nulled and throws instead of clearing
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textView = null;
    }
}
