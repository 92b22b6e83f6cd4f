/*
 * Fills a FaqActivity's toolbar field from the FAQ layout and returns an unbinder that nulls it
 * again. The lookup is required and type-checked; the quoted description is used in the error if
 * the view is missing or of another type.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class FaqActivity$$ViewBinder<T extends FaqActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FaqUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.faq_toolbar, "field 'toolbar'");
    finder.castView(view, R.id.faq_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    return unbinder;
  }

  protected FaqUnbinder<T> createUnbinder(T target) {
    return new FaqUnbinder<T>(target);
  }

  protected static class FaqUnbinder<T extends FaqActivity> implements Unbinder {
    private T target;

    protected FaqUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because the first one already dropped the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.toolbar = null;
    }
  }
}
