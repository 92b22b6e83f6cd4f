/*
 * Binds the drawer header's image and name views by resource id and returns an Unbinder that nulls
 * both fields once. Both lookups are required and are cast to the field types. A second unbind
 * throws because the target was already dropped.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class DrawerViewHeader$$ViewBinder<T extends DrawerViewHeader> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created through the protected factory, so a subclass can return an unbinder that clears
    // additional fields.
    DrawerViewHeaderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Fails with an error naming the field if this id is absent from the inflated header layout.
    view = finder.findRequiredView(source, R.id.drawer_view_header_facebook_image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.drawer_view_header_facebook_image_view, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.drawer_view_header_name_text_view, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.drawer_view_header_name_text_view, "field 'nameTextView'");
    return unbinder;
  }

  protected DrawerViewHeaderUnbinder<T> createUnbinder(T target) {
    return new DrawerViewHeaderUnbinder<T>(target);
  }

  protected static class DrawerViewHeaderUnbinder<T extends DrawerViewHeader> implements Unbinder {
    private T target;

    protected DrawerViewHeaderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Resets exactly the two fields that bind assigned.
     */
    protected void clearFields(T target) {
      target.imageView = null;
      target.nameTextView = null;
    }
  }
}
