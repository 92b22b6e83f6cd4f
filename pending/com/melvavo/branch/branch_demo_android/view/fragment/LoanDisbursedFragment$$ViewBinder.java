/*
 * Finds the banner and loan disbursed views through a Finder and stores them on the fragment. It
 * returns an Unbinder whose single allowed unbind nulls both fields; a second call throws
 * IllegalStateException.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.LoanDisbursedView;

public class LoanDisbursedFragment$$ViewBinder<T extends com.melvavo.branch.branch_demo_android.view.fragment.LoanDisbursedFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup that fails with the quoted field name when the layout lacks the id. The
    // type is checked by castView before the plain cast stores it.
    view = finder.findRequiredView(source, R.id.loan_disbursed_banner_view, "field 'bannerView'");
    finder.castView(view, R.id.loan_disbursed_banner_view, "field 'bannerView'");
    target.bannerView = (BannerView) view;
    view = finder.findRequiredView(source, R.id.loan_disbursed_view, "field 'loanDisbursedView'");
    finder.castView(view, R.id.loan_disbursed_view, "field 'loanDisbursedView'");
    target.loanDisbursedView = (LoanDisbursedView) view;
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends com.melvavo.branch.branch_demo_android.view.fragment.LoanDisbursedFragment> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the same two fields bind assigned. A field added to bind needs a line here too.
     */
    protected void unbindFields(T target) {
      target.bannerView = null;
      target.loanDisbursedView = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      this.target = null;
    }
  }
}
