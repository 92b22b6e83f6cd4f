/*
 * Looks up the four views of the identity verification screen in a source object through a Finder.
 * It stores them in the fragment's package-visible fields and returns an Unbinder that clears them
 * again. bind has to run before the fragment reads those fields. The returned unbinder's unbind
 * works once; a second call throws.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.BranchLinkText;

public class IdentityVerificationFragment$$ViewBinder<T extends com.melvavo.branch.branch_demo_android.view.fragment.IdentityVerificationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and keeps the target, so unbind can clear the same
    // fields later. A subclass can supply its own ViewUnbinder by overriding createUnbinder.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // This is a required lookup. If the layout lacks the id, the lookup fails here and names the
    // quoted field, instead of leaving a null field to fail later. castView then checks the view's
    // type before the plain cast.
    view = finder.findRequiredView(source, R.id.identity_verification_banner_view, "field 'bannerView'");
    finder.castView(view, R.id.identity_verification_banner_view, "field 'bannerView'");
    target.bannerView = (BannerView) view;
    view = finder.findRequiredView(source, R.id.identity_verification_description_text_view, "field 'descriptionTextView'");
    finder.castView(view, R.id.identity_verification_description_text_view, "field 'descriptionTextView'");
    target.descriptionTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.identity_verification_multi_use_button, "field 'multiUseButton'");
    finder.castView(view, R.id.identity_verification_multi_use_button, "field 'multiUseButton'");
    target.multiUseButton = (Button) view;
    view = finder.findRequiredView(source, R.id.identity_verification_bottom_branch_link_text, "field 'bottomLinkText'");
    finder.castView(view, R.id.identity_verification_bottom_branch_link_text, "field 'bottomLinkText'");
    target.bottomLinkText = (BranchLinkText) view;
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends com.melvavo.branch.branch_demo_android.view.fragment.IdentityVerificationFragment> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears exactly the four fields that bind sets. Any new bound field needs a matching line
     * here.
     */
    protected void unbindFields(T target) {
      target.bannerView = null;
      target.descriptionTextView = null;
      target.multiUseButton = null;
      target.bottomLinkText = null;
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
