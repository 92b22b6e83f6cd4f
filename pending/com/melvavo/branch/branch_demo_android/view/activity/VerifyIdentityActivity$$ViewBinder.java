/*
 * Connects VerifyIdentityActivity's toolbar field to its view. bind looks up the required view by
 * id, casts it, assigns it to the target, and returns an unbinder that nulls the field again.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class VerifyIdentityActivity$$ViewBinder<T extends VerifyIdentityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error raised when the view is missing.
    view = (View) finder.findRequiredView(source, R.id.verify_identity_toolbar, "field 'toolbar'");
    finder.castView(view, R.id.verify_identity_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;

    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply an unbinder that clears extra fields.
   */
  protected BindingsUnbinder<T> createUnbinder(T target) {
    return new BindingsUnbinder<T>(target);
  }

  protected static class BindingsUnbinder<T extends VerifyIdentityActivity> implements Unbinder {
    private T target;

    protected BindingsUnbinder(T target) {
      this.target = target;
    }

    protected void clearBindings(T target) {
      target.toolbar = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws, because the target reference is nulled after the first one;
      // nulling it also stops the unbinder from holding the activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      this.target = null;
    }
  }
}
