/*
 * Wires the two view fields of a RepaidLoanFragment, bannerView and repaidLoanView, to views in
 * its layout and returns an Unbinder that clears them. bind finds each view by id, casts it to the
 * field's type and assigns it. The quoted field name labels the failure if a view is missing or
 * has the wrong type.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class RepaidLoanFragment$$ViewBinder<T extends RepaidLoanFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    RepaidLoanFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.repaid_loan_banner_view, "field 'bannerView'");
    target.bannerView = finder.castView(view, R.id.repaid_loan_banner_view, "field 'bannerView'");
    view = finder.findRequiredView(source, R.id.repaid_loan_view, "field 'repaidLoanView'");
    target.repaidLoanView = finder.castView(view, R.id.repaid_loan_view, "field 'repaidLoanView'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply an unbinder that also clears its own
   * fields.
   */
  protected RepaidLoanFragmentUnbinder<T> createUnbinder(T target) {
    return new RepaidLoanFragmentUnbinder<>(target);
  }

  protected static class RepaidLoanFragmentUnbinder<T extends RepaidLoanFragment> implements Unbinder {
    private T target;

    protected RepaidLoanFragmentUnbinder(T target) {
      this.target = target;
    }

    protected void unbindFields(T target) {
      target.bannerView = null;
      target.repaidLoanView = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Unbinding twice throws, because the first call nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbindFields(target);

      this.target = null;
    }
  }
}
