/*
 * Binds CountrySelectFragment's country picker and continue button to its fields, and clears them
 * on unbind. bind does a required lookup, a type check and an assignment for each view, then
 * returns an Unbinder that holds the target until unbind, which nulls both fields and its own
 * reference.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.PickerStyledEditText;

public class CountrySelectFragment$$ViewBinder<T extends CountrySelectFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // If the layout lacks this id, findRequiredView fails the bind right away.
    view = finder.findRequiredView(source, R.id.country_select_country_picker_edit_text, "field 'countryPicker'");
    finder.castView(view, R.id.country_select_country_picker_edit_text, "field 'countryPicker'");
    target.countryPicker = (PickerStyledEditText) view;
    view = finder.findRequiredView(source, R.id.country_select_button, "field 'button'");
    finder.castView(view, R.id.country_select_button, "field 'button'");
    target.button = (Button) view;
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends CountrySelectFragment> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbind works only once; after it, target is null and any further call throws.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);
      this.target = null;
    }

    /**
     * Must match the two fields set in bind.
     */
    protected void clearFields(T target) {
      target.countryPicker = null;
      target.button = null;
    }
  }
}
