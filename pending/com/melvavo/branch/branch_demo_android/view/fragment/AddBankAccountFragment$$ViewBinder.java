/*
 * Binds two views from the add-bank-account layout into fields of an AddBankAccountFragment and
 * returns an unbinder that clears them again. bind looks up each view by resource id through the
 * Finder, which fails with the quoted field description if the view is absent; otherwise it casts
 * the view and assigns it to the fragment's package-visible field. The unbinder holds the fragment
 * until unbind is called.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.AddBankAccountView;
import com.melvavo.branch.branch_demo_android.view.BannerView;

public class AddBankAccountFragment$$ViewBinder<T extends AddBankAccountFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder only keeps the target; the fields it clears are assigned below.
    AddBankAccountViewBinderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.add_bank_account_banner_view, "field \'bannerView\'");
    finder.castView(view, R.id.add_bank_account_banner_view, "field \'bannerView\'");
    target.bannerView = (BannerView) view;
    view = finder.findRequiredView(source, R.id.add_bank_account_view, "field \'addBankAccountView\'");
    finder.castView(view, R.id.add_bank_account_view, "field \'addBankAccountView\'");
    target.addBankAccountView = (AddBankAccountView) view;
    return unbinder;
  }

  protected AddBankAccountViewBinderUnbinder<T> createUnbinder(T target) {
    return new AddBankAccountViewBinderUnbinder<T>(target);
  }

  protected static class AddBankAccountViewBinderUnbinder<T extends AddBankAccountFragment> implements Unbinder {
    private T target;

    protected AddBankAccountViewBinderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Protected and non-final so a subclass can clear more fields before the target reference is
     * dropped.
     */
    protected void releaseViews(T target) {
      target.bannerView = null;
      target.addBankAccountView = null;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after its views are released, unbind works once and a second call
      // throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }
  }
}
