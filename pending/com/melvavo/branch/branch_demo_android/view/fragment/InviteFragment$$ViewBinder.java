/*
 * Finds the banner and invite views of the invite screen through a Finder and assigns them to the
 * fragment. It returns an Unbinder that nulls both fields; a second unbind throws.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.InviteView;

public class InviteFragment$$ViewBinder<T extends com.melvavo.branch.branch_demo_android.view.fragment.InviteFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes this required lookup fail with the quoted field name. castView then
    // checks the type before the plain cast.
    view = finder.findRequiredView(source, R.id.invite_banner_view, "field 'bannerView'");
    finder.castView(view, R.id.invite_banner_view, "field 'bannerView'");
    target.bannerView = (BannerView) view;
    view = finder.findRequiredView(source, R.id.invite_view, "field 'inviteView'");
    finder.castView(view, R.id.invite_view, "field 'inviteView'");
    target.inviteView = (InviteView) view;
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends com.melvavo.branch.branch_demo_android.view.fragment.InviteFragment> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    protected void unbindFields(T target) {
      target.bannerView = null;
      target.inviteView = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A cleared target marks the unbinder as used, so a repeat call is rejected rather than
      // ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      this.target = null;
    }
  }
}
