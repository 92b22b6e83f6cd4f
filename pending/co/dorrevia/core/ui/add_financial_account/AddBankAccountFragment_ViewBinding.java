/*
 * Assigns a fragment's banner view and add-bank-account view from a view tree when constructed,
 * and nulls both fields plus its own target reference in unbind, which may run only once.
 */
package co.dorrevia.core.ui.add_financial_account;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BannerView;


public class AddBankAccountFragment_ViewBinding implements Unbinder {
  private AddBankAccountFragment target;

  public AddBankAccountFragment_ViewBinding(AddBankAccountFragment target, View source) {
    this.target = target;

    // Lookup fails at construction, not later, if either id is absent under source or holds
    // another view type.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.add_bank_account_banner_view, "field 'bannerView'", BannerView.class);
    target.addBankAccountView = Utils.findRequiredViewAsType(source, R.id.add_bank_account_view, "field 'addBankAccountView'", AddBankAccountView.class);
  }

  @Override
  public void unbind() {
    AddBankAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.addBankAccountView = null;
  }
}
