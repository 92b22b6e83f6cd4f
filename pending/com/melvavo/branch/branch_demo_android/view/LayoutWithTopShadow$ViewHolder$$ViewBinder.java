/*
 * Connects a LayoutWithTopShadow.ViewHolder to its layout. bind finds the required container by id
 * and casts it to FrameLayout, finds the required shadow view, and stores both on the holder. It
 * returns an unbinder holding the holder. unbind clears both fields and drops the reference, so
 * calling it twice throws IllegalStateException.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class LayoutWithTopShadow$ViewHolder$$ViewBinder<T extends LayoutWithTopShadow.ViewHolder> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(Finder finder, final T target, Object source) {
    LayoutWithTopShadowUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.layout_with_top_shadow_container, "field 'container'");
    finder.castView(view, R.id.layout_with_top_shadow_container, "field 'container'");
    target.container = (FrameLayout) view;
    // The shadow field is a plain View, so unlike the container it needs no cast step.
    target.shadow = (View) finder.findRequiredView(source, R.id.layout_with_top_shadow_shadow, "field 'shadow'");
    return unbinder;
  }

  protected LayoutWithTopShadowUnbinder<T> createUnbinder(T target) {
    return new LayoutWithTopShadowUnbinder<>(target);
  }

  protected static class LayoutWithTopShadowUnbinder<T extends LayoutWithTopShadow.ViewHolder> implements Unbinder {
    private T target;

    protected LayoutWithTopShadowUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.container = null;
      target.shadow = null;
    }
  }
}
