/*
 * Fills a DebitCardActivity's toolbar, banner and card view fields from the debit card layout, and
 * returns an unbinder that later clears them. bind finds each view by id, checks its type and then
 * assigns it to the target field. The unbinder keeps the target only until unbind, which nulls the
 * same three fields and refuses a second call.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.DebitCardView;

public class DebitCardActivity$$ViewBinder<T extends DebitCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    DebitCardUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required. The quoted field description is what the finder reports if the id
    // is absent from the layout or the view has a different type.
    view = finder.findRequiredView(source, R.id.debit_card_toolbar, "field 'toolbar'");
    finder.castView(view, R.id.debit_card_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.debit_card_banner_view, "field 'bannerView'");
    finder.castView(view, R.id.debit_card_banner_view, "field 'bannerView'");
    target.bannerView = (BannerView) view;
    view = finder.findRequiredView(source, R.id.debit_card_view, "field 'view'");
    finder.castView(view, R.id.debit_card_view, "field 'view'");
    target.view = (DebitCardView) view;
    return unbinder;
  }

  protected DebitCardUnbinder<T> createUnbinder(T target) {
    return new DebitCardUnbinder<T>(target);
  }

  protected static class DebitCardUnbinder<T extends DebitCardActivity> implements Unbinder {
    private T target;

    protected DebitCardUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds the target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.toolbar = null;
      target.bannerView = null;
      target.view = null;
    }
  }
}
