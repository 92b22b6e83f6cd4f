/*
 * Wires the two view fields of a RejectedFragment to views in its layout and returns an Unbinder
 * that later clears them. bind looks up each view by id with findRequiredView, casts it to the
 * field's type and assigns it. The quoted field name is the label ButterKnife reports if a lookup
 * or cast fails.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class RejectedFragment$$ViewBinder<T extends RejectedFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    RejectedFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rejected_banner_view, "field 'bannerView'");
    target.bannerView = finder.castView(view, R.id.rejected_banner_view, "field 'bannerView'");
    view = finder.findRequiredView(source, R.id.rejected_view, "field 'rejectedView'");
    target.rejectedView = finder.castView(view, R.id.rejected_view, "field 'rejectedView'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return an unbinder that also clears its own
   * extra fields.
   */
  protected RejectedFragmentUnbinder<T> createUnbinder(T target) {
    return new RejectedFragmentUnbinder<>(target);
  }

  protected static class RejectedFragmentUnbinder<T extends RejectedFragment> implements Unbinder {
    private T target;

    protected RejectedFragmentUnbinder(T target) {
      this.target = target;
    }

    protected void unbindFields(T target) {
      target.bannerView = null;
      target.rejectedView = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call finds target already null and throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbindFields(target);

      this.target = null;
    }
  }
}
