package co.dorrevia.core.ui.add_financial_account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.c.d;

import co.dorrevia.core.ui.BannerView;

import app.core.base.ViewIds;

/**
 * Assigns the fragment's two bound views from the source view by id. unbind() nulls them and
 * throws if called a second time.
 */
public class AddMobileMoneyAccountFragment_ViewBinding implements Unbinder {
    private AddMobileMoneyAccountFragment target;

    public AddMobileMoneyAccountFragment_ViewBinding(AddMobileMoneyAccountFragment target, View source) {
        this.target = target;
        target.bannerView = d.b(source, ViewIds.add_mobile_money_account_banner_view, "field 'bannerView'", BannerView.class);
        target.addMobileMoneyAccountView = d.b(source, ViewIds.add_mobile_money_account_view, "field 'addMobileMoneyAccountView'", AddMobileMoneyAccountView.class);
    }

    @Override
    public void unbind() {
        AddMobileMoneyAccountFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bannerView = null;
        target.addMobileMoneyAccountView = null;
    }
}
