/*
 * Butter Knife binding for the unsupported SIM view: the constructor looks up two layouts and
 * three text views under the source view and stores them in the view's fields, and unbind releases
 * all of them once.
 */
package co.dorrevia.core.ui.add_financial_account;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


/**
 * Binds the two layouts without a class argument and the three text views as TextView. unbind()
 * clears all five fields and throws if the bindings were already cleared.
 */
public class UnsupportedSimView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so its null state tells whether the bindings
     * were already cleared.
     */
    private UnsupportedSimView target;

    public UnsupportedSimView_ViewBinding(UnsupportedSimView target, View source) {
        this.target = target;
        // findRequiredView returns a plain View, so the layout fields need no class check, but it
        // still throws if the id is absent.
        target.noSimLayout = Utils.findRequiredView(source, R.id.unsupported_sim_no_sim_layout, "field 'noSimLayout'");
        target.unsupportedSimLayout = Utils.findRequiredView(source, R.id.unsupported_sim_layout, "field 'unsupportedSimLayout'");
        // Typed lookup throws if the id is absent or the view is not a TextView; the quoted field
        // name appears in the error.
        target.unsupportedTitleTextView = Utils.findRequiredViewAsType(source, R.id.unsupported_sim_title_text_view, "field 'unsupportedTitleTextView'", TextView.class);
        target.unsupportedMessageTextView = Utils.findRequiredViewAsType(source, R.id.unsupported_sim_message_text_view, "field 'unsupportedMessageTextView'", TextView.class);
        target.simsTextView = Utils.findRequiredViewAsType(source, R.id.unsupported_sim_sims_text_view, "field 'simsTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy keeps the fields reachable after this.target is reset on the next step.
        UnsupportedSimView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // All five fields are cleared so the view no longer holds its child views.
        target.noSimLayout = null;
        target.unsupportedSimLayout = null;
        target.unsupportedTitleTextView = null;
        target.unsupportedMessageTextView = null;
        target.simsTextView = null;
    }
}
