/*
 * Extends the parent picker binder so that binding a PickerWithDependantViews also fills its
 * depdendentsLayout field from the dependents container in the layout. Unbinding first clears the
 * parent's fields and then nulls depdendentsLayout. createUnbinder supplies the subclass unbinder
 * that bind expects back from the parent.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvavo.branch.branch_demo_android.R;

public class PickerWithDependantViews$$ViewBinder<T extends PickerWithDependantViews> extends PickerStyledEditText$$ViewBinder<T> {
  @Override public butterknife.Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast holds only if the parent's bind returns the object built by createUnbinder, which
    // is overridden below to give this subclass type.
    PickerWithDependantViews$$ViewBinder.DependentViewsUnbinder<T> unbinder = (PickerWithDependantViews$$ViewBinder.DependentViewsUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.picker_with_dependent_views_dependents_layout, "field 'depdendentsLayout'");
    finder.castView(view, R.id.picker_with_dependent_views_dependents_layout, "field 'depdendentsLayout'");
    target.depdendentsLayout = (RelativeLayout) view;
    return unbinder;
  }

  @Override protected DependentViewsUnbinder<T> createUnbinder(T target) {
    return new DependentViewsUnbinder<T>(target);
  }

  protected static class DependentViewsUnbinder<T extends PickerWithDependantViews> extends PickerStyledEditText$$ViewBinder.PickerStyledEditTextUnbinder<T> {
    protected DependentViewsUnbinder(T target) {
      super(target);
    }

    @Override protected void clearFields(T target) {
      super.clearFields(target);
      target.depdendentsLayout = null;
    }
  }
}
