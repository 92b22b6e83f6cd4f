/*
 * Butter Knife binder for BannerView. bind looks up each required view by id in the source, checks
 * its type through the finder, and writes it into the target's package-visible fields. It then
 * returns an unbinder holding the target. unbind clears those fields and drops the target, so an
 * unbinder works only once.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Assigns imageView and headerTextView; BannerView applies its setters only after this has run.
 */
public class BannerView$$ViewBinder<T extends BannerView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder comes from createUnbinder so that a subclass of this binder can supply its own
    // unbinder type.
    BannerViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is only used in the finder's error message when the id is
    // absent.
    view = (View) finder.findRequiredView(source, R.id.banner_image_view, "field 'imageView'");
    finder.castView(view, R.id.banner_image_view, "field 'imageView'");
    // The view with banner_image_view must be an AppCompatImageView, otherwise this cast throws
    // ClassCastException.
    target.imageView = (AppCompatImageView) view;
    view = (View) finder.findRequiredView(source, R.id.banner_header_text_view, "field 'headerTextView'");
    finder.castView(view, R.id.banner_header_text_view, "field 'headerTextView'");
    target.headerTextView = (TextView) view;
    return unbinder;
  }

  protected BannerViewUnbinder<T> createUnbinder(T target) {
    return new BannerViewUnbinder<>(target);
  }

  protected static class BannerViewUnbinder<T extends BannerView> implements Unbinder {
    private T target;

    protected BannerViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Subclasses overriding this should clear their own fields as well.
     */
    protected void unbindViews(T target) {
      target.imageView = null;
      target.headerTextView = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      // Nulling the target makes a second unbind reach the IllegalStateException above instead of
      // clearing the fields again.
      this.target = null;
    }
  }
}
