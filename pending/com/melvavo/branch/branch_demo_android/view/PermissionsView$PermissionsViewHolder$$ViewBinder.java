/*
 * Binds the grant button and the how-it-works button of a PermissionsView.PermissionsViewHolder
 * from the given source, and returns an Unbinder that nulls both fields. The grant button is
 * type-checked as a Button; the other button is kept as a plain View.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class PermissionsView$PermissionsViewHolder$$ViewBinder<T extends PermissionsView.PermissionsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookups so that createUnbinder can be overridden first.
    Unbinding<T> unbinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.permissions_grant_button, "field 'grantButton'");
    // castView fails if this id resolves to a view that is not a Button.
    target.grantButton = finder.<Button>castView(view, R.id.permissions_grant_button, "field 'grantButton'");
    view = finder.findRequiredView(source, R.id.permissions_how_branch_works_button, "field 'howBranchWorksButton'");
    target.howBranchWorksButton = view;
    return unbinding;
  }

  protected Unbinding<T> createUnbinder(T target) {
    return new Unbinding<>(target);
  }

  protected static class Unbinding<T extends PermissionsView.PermissionsViewHolder> implements Unbinder {
    private T target;

    protected Unbinding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.grantButton = null;
      target.howBranchWorksButton = null;
    }
  }
}
