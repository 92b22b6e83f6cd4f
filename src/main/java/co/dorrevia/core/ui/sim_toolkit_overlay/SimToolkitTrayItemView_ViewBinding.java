/*
 * Looks up the tray item's main layout and its title, value and copied text views in a source
 * view, assigns them to the item's fields, and nulls them all on unbind. Binding must finish
 * before the item animates, since animateFade reads copiedTextView and mainLayout.
 */
package co.dorrevia.core.ui.sim_toolkit_overlay;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class SimToolkitTrayItemView_ViewBinding implements Unbinder {

    private SimToolkitTrayItemView target;

    public SimToolkitTrayItemView_ViewBinding(SimToolkitTrayItemView target, View source) {

        this.target = target;

        // Uses the untyped lookup because mainLayout is declared as a plain View.
        target.mainLayout = Utils.findRequiredView(source, R.id.sim_toolkit_tray_item_main_layout, "field 'mainLayout'");
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.sim_toolkit_tray_item_title_text_view, "field 'titleTextView'", TextView.class);
        target.valueTextView = Utils.findRequiredViewAsType(source, R.id.sim_toolkit_tray_item_value_text_view, "field 'valueTextView'", TextView.class);
        target.copiedTextView = Utils.findRequiredViewAsType(source, R.id.sim_toolkit_tray_item_copied_text_view, "field 'copiedTextView'", TextView.class);
    }

    @Override
    public void unbind() {

        SimToolkitTrayItemView target = this.target;
        // A repeated unbind throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mainLayout = null;
        target.titleTextView = null;
        target.valueTextView = null;
        target.copiedTextView = null;
    }
}
