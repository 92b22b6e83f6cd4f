/*
 * Assigns a PermissionsFragment's banner and permissions views from the inflated layout and
 * returns an unbinder that undoes this. bind builds the unbinder through createUnbinder before any
 * lookup. It then finds each required view by id under source and casts it to the field type.
 * unbind clears both fields and forgets the target, so calling it twice throws
 * IllegalStateException.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.PermissionsView;

public class PermissionsFragment$$ViewBinder<T extends PermissionsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PermissionsFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both views must exist in the source; otherwise the finder reports the failure using the
    // quoted field name.
    view = finder.findRequiredView(source, R.id.permissions_banner_view, "field 'bannerView'");
    target.bannerView = finder.castView(view, R.id.permissions_banner_view, "field 'bannerView'");
    view = finder.findRequiredView(source, R.id.permissions_view, "field 'permissionsView'");
    target.permissionsView = finder.castView(view, R.id.permissions_view, "field 'permissionsView'");
    return unbinder;
  }

  protected PermissionsFragmentUnbinder<T> createUnbinder(T target) {
    return new PermissionsFragmentUnbinder<>(target);
  }

  protected static class PermissionsFragmentUnbinder<T extends PermissionsFragment> implements Unbinder {
    private T target;

    protected PermissionsFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the fields are cleared, so this check is what rejects a second
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Overridable so that a subclass unbinder can null its own fields as well; unbind calls it
     * only while target is still set.
     */
    protected void clearFields(T target) {
      target.bannerView = null;
      target.permissionsView = null;
    }
  }
}
