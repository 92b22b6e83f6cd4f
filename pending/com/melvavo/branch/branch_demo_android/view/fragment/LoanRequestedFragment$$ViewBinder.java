/*
 * Looks up the two views a LoanRequestedFragment needs by resource id, casts them and stores them
 * in its package-visible fields. It returns an unbinder that later sets those same fields to null.
 * bind must run before the fragment touches bannerView or loanRequestedView. unbind works only
 * once: a second call finds the target already cleared and throws.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.LoanRequestedView;

public class LoanRequestedFragment$$ViewBinder<T extends LoanRequestedFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    com.melvavo.branch.branch_demo_android.view.fragment.LoanRequestedFragment$$ViewBinder.LoanRequestedUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, and the quoted field
    // name goes into that failure message; castView then checks the type before the plain cast
    // below.
    view = (View) finder.findRequiredView(source, R.id.loan_requested_banner_view, "field 'bannerView'");
    finder.castView(view, R.id.loan_requested_banner_view, "field 'bannerView'");
    target.bannerView = (BannerView) view;
    view = (View) finder.findRequiredView(source, R.id.loan_requested_view, "field 'loanRequestedView'");
    finder.castView(view, R.id.loan_requested_view, "field 'loanRequestedView'");
    target.loanRequestedView = (LoanRequestedView) view;
    return unbinder;
  }

  protected LoanRequestedUnbinder<T> createUnbinder(T target) {
    return new LoanRequestedUnbinder<T>(target);
  }

  protected static class LoanRequestedUnbinder<T extends LoanRequestedFragment> implements Unbinder {
    private T target;

    protected LoanRequestedUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);
      // Dropping the target after clearing is what makes a repeated unbind throw instead of
      // silently clearing again.
      this.target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, so a view added to bind needs a matching line
     * here.
     */
    protected void clearFields(T target) {
      target.bannerView = null;
      target.loanRequestedView = null;
    }
  }
}
