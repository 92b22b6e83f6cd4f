/*
 * Fills a FaqTopicActivity's toolbar, FAQ list view and banner from the FAQ topic layout, and
 * returns an unbinder that later nulls all three. Each view is looked up by id, type-checked and
 * assigned. The unbinder holds the target only until its first unbind.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.FaqView;

public class FaqTopicActivity$$ViewBinder<T extends FaqTopicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FaqTopicUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // This is the same faq_toolbar id that FaqActivity's binder uses. The description names the
    // field in the error raised if the view is missing.
    view = finder.findRequiredView(source, R.id.faq_toolbar, "field 'toolbar'");
    finder.castView(view, R.id.faq_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.faq_view, "field 'faqView'");
    finder.castView(view, R.id.faq_view, "field 'faqView'");
    target.faqView = (FaqView) view;
    view = finder.findRequiredView(source, R.id.faq_banner_view, "field 'bannerView'");
    finder.castView(view, R.id.faq_banner_view, "field 'bannerView'");
    target.bannerView = (BannerView) view;
    return unbinder;
  }

  protected FaqTopicUnbinder<T> createUnbinder(T target) {
    return new FaqTopicUnbinder<T>(target);
  }

  protected static class FaqTopicUnbinder<T extends FaqTopicActivity> implements Unbinder {
    private T target;

    protected FaqTopicUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works only once; a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.toolbar = null;
      target.faqView = null;
      target.bannerView = null;
    }
  }
}
