/*
 * Butter Knife binding for the mobile money account fragment: the constructor writes the banner
 * and account views found under the source view into the fragment's fields, and unbind later
 * releases them once.
 */
package co.dorrevia.core.ui.add_financial_account;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BannerView;


/**
 * Assigns the fragment's two bound views from the source view by id. unbind() nulls them and
 * throws if called a second time.
 */
public class AddMobileMoneyAccountFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null here marks the bindings as cleared.
     */
    private AddMobileMoneyAccountFragment target;

    public AddMobileMoneyAccountFragment_ViewBinding(AddMobileMoneyAccountFragment target, View source) {
        this.target = target;
        // Throws if the id is absent or the view is not of the given class; the quoted field name
        // goes into that error message.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.add_mobile_money_account_banner_view, "field 'bannerView'", BannerView.class);
        target.addMobileMoneyAccountView = Utils.findRequiredViewAsType(source, R.id.add_mobile_money_account_view, "field 'addMobileMoneyAccountView'", AddMobileMoneyAccountView.class);
    }

    @Override
    public void unbind() {
        AddMobileMoneyAccountFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Resetting before clearing the fields makes any later unbind call hit the null check.
        this.target = null;

        // Dropping the references means the fragment no longer holds these views.
        target.bannerView = null;
        target.addMobileMoneyAccountView = null;
    }
}
