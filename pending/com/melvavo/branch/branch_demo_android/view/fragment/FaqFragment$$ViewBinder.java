/*
 * Wires the three views of a FaqFragment's layout into its fields and later releases them. bind
 * first makes the unbinder through createUnbinder. It then looks up each id under source and casts
 * the view into the matching field. Calling unbind on the returned unbinder nulls the same three
 * fields, and a second call throws IllegalStateException.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.FaqView;

public class FaqFragment$$ViewBinder<T extends FaqFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FaqFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is what the finder reports if this id cannot be found or cast,
    // so a failure names the field rather than just the id.
    view = finder.findRequiredView(source, R.id.faq_view, "field 'faqView'");
    target.faqView = finder.castView(view, R.id.faq_view, "field 'faqView'");
    view = finder.findRequiredView(source, R.id.faq_banner_view, "field 'bannerView'");
    target.bannerView = finder.castView(view, R.id.faq_banner_view, "field 'bannerView'");
    view = finder.findRequiredView(source, R.id.faq_scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.faq_scroll_view, "field 'scrollView'");
    return unbinder;
  }

  protected FaqFragmentUnbinder<T> createUnbinder(T target) {
    return new FaqFragmentUnbinder<>(target);
  }

  protected static class FaqFragmentUnbinder<T extends FaqFragment> implements Unbinder {
    private T target;

    protected FaqFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: it is nulled right after the fields are
      // cleared, so only the first unbind gets past this check.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bind assigns, so a new bound field has to be added in both
     * places.
     */
    protected void clearFields(T target) {
      target.faqView = null;
      target.bannerView = null;
      target.scrollView = null;
    }
  }
}
