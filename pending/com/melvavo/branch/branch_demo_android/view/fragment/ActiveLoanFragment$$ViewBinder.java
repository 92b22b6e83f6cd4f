/*
 * Binds the banner view and the active loan view of the active-loan fragment to its fields by id,
 * and returns an unbinder that nulls both. findRequiredView receives the field name as the
 * description used when a view is missing.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.ActiveLoanView;
import com.melvavo.branch.branch_demo_android.view.BannerView;

public class ActiveLoanFragment$$ViewBinder<T extends ActiveLoanFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ActiveLoanFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.active_loan_banner_view, "field 'bannerView'");
    finder.castView(view, R.id.active_loan_banner_view, "field 'bannerView'");
    target.bannerView = (BannerView) view;
    view = (View) finder.findRequiredView(source, R.id.active_loan_view, "field 'activeLoanView'");
    finder.castView(view, R.id.active_loan_view, "field 'activeLoanView'");
    target.activeLoanView = (ActiveLoanView) view;
    return unbinder;
  }

  protected ActiveLoanFragmentUnbinder<T> createUnbinder(T target) {
    return new ActiveLoanFragmentUnbinder<>(target);
  }

  protected static class ActiveLoanFragmentUnbinder<T extends ActiveLoanFragment> implements Unbinder {
    private T target;

    protected ActiveLoanFragmentUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is nulled after clearing, so the check at the top turns a repeated unbind into an
     * IllegalStateException instead of a silent second clear.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulling the views after unbind keeps the fragment from holding references to them.
     */
    protected void clearFields(T target) {
      target.bannerView = null;
      target.activeLoanView = null;
    }
  }
}
