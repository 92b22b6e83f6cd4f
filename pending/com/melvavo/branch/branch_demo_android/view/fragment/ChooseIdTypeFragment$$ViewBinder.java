/*
 * Binds the three views that ChooseIdTypeFragment uses to its fields, and clears them again later.
 * bind looks up each view by resource id with findRequiredView, checks its type with castView,
 * then assigns it to the matching field. The Unbinder it returns keeps the target until unbind is
 * called; unbind nulls those same fields.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.PickerStyledEditText;

public class ChooseIdTypeFragment$$ViewBinder<T extends ChooseIdTypeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, and only the finished binding returns it.
    Unbinder unbinder = createUnbinder(target);
    View view;
    // A required lookup means a layout without this id fails here, while binding, instead of
    // leaving a null field that fails later.
    view = finder.findRequiredView(source, R.id.choose_id_type_picker, "field 'idPickerStyledEditText'");
    finder.castView(view, R.id.choose_id_type_picker, "field 'idPickerStyledEditText'");
    target.idPickerStyledEditText = (PickerStyledEditText) view;
    view = finder.findRequiredView(source, R.id.choose_id_type_description_text_view, "field 'descriptionTextView'");
    finder.castView(view, R.id.choose_id_type_description_text_view, "field 'descriptionTextView'");
    target.descriptionTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.choose_id_type_continue_button, "field 'continueButton'");
    finder.castView(view, R.id.choose_id_type_continue_button, "field 'continueButton'");
    target.continueButton = (Button) view;
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply an unbinder that clears extra fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends ChooseIdTypeFragment> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind on the same unbinder throws, because the target reference was dropped the
      // first time.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);
      this.target = null;
    }

    /**
     * These must stay in step with the fields assigned in bind, so that no view reference outlives
     * the unbind.
     */
    protected void clearFields(T target) {
      target.idPickerStyledEditText = null;
      target.descriptionTextView = null;
      target.continueButton = null;
    }
  }
}
