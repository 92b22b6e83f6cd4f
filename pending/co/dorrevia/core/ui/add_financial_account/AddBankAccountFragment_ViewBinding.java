package co.dorrevia.core.ui.add_financial_account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BannerView;

import app.main.core.ViewIds;

public class AddBankAccountFragment_ViewBinding implements Unbinder {
  private AddBankAccountFragment target;

  public AddBankAccountFragment_ViewBinding(AddBankAccountFragment target, View source) {
    this.target = target;

    target.bannerView = Utils.b(source, ViewIds.add_bank_account_banner_view, "field 'bannerView'", BannerView.class);
    target.addBankAccountView = Utils.b(source, ViewIds.add_bank_account_view, "field 'addBankAccountView'", AddBankAccountView.class);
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
