/*
 * Binds the banner view and the TelnoNixView of the offers screen into TelnoNixFragment's fields
 * by resource id. It returns an unbinder that nulls both fields and rejects a second unbind.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.TelnoNixView;

public class TelnoNixFragment$$ViewBinder<T extends TelnoNixFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    TelnoNixFragment$$ViewBinder.OffersUnbinder<T> unbinder = this.createUnbinder(target);
    // Each id is looked up as required, then castView runs with the same id and field label before
    // the cast to the field's declared type.
    View view = (View)finder.findRequiredView(source, R.id.loan_offers_banner_view, "field \'bannerView\'");
    finder.castView(view, R.id.loan_offers_banner_view, "field \'bannerView\'");
    target.bannerView = (BannerView)view;
    view = (View)finder.findRequiredView(source, R.id.loan_offers_view, "field \'telnoNixView\'");
    finder.castView(view, R.id.loan_offers_view, "field \'telnoNixView\'");
    target.telnoNixView = (TelnoNixView)view;
    return unbinder;
  }

  protected TelnoNixFragment$$ViewBinder.OffersUnbinder<T> createUnbinder(T target) {
    return new TelnoNixFragment$$ViewBinder.OffersUnbinder<>(target);
  }

  protected static class OffersUnbinder<T extends TelnoNixFragment> implements Unbinder {
    private T target;

    protected OffersUnbinder(T target) {
      this.target = target;
    }

    protected void clearFields(T target) {
      target.bannerView = null;
      target.telnoNixView = null;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, which is how a repeated call is detected and
      // rejected.
      if (this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.clearFields(this.target);
        this.target = null;
      }
    }
  }
}
