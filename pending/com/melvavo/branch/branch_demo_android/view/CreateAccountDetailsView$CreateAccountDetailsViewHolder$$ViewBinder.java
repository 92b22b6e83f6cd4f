/*
 * Connects the four views of a CreateAccountDetailsViewHolder to the inflated layout by resource
 * id and returns an Unbinder that can null them out once. bind casts each found view to its field
 * type. The unbinder's clearFields resets exactly those four fields and then forgets the holder.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class CreateAccountDetailsView$CreateAccountDetailsViewHolder$$ViewBinder<T extends CreateAccountDetailsView.CreateAccountDetailsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first through the overridable createUnbinder, so a subclass can return an unbinder
    // that clears more fields.
    CreateAccountDetailsViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail with the quoted field name. castView then checks
    // that the view fits PickerStyledEditText.
    view = finder.findRequiredView(source, R.id.create_account_details_country_picker_edit_text, "field 'countryPickerStyledEditText'");
    target.countryPickerStyledEditText = finder.castView(view, R.id.create_account_details_country_picker_edit_text, "field 'countryPickerStyledEditText'");
    // The view must be a LinearLayout, because CreateAccountDetailsView inserts its generated
    // field views into it.
    view = finder.findRequiredView(source, R.id.create_account_details_dynamic_fields_layout, "field 'dynamicFieldsLayout'");
    target.dynamicFieldsLayout = finder.castView(view, R.id.create_account_details_dynamic_fields_layout, "field 'dynamicFieldsLayout'");
    view = finder.findRequiredView(source, R.id.create_account_details_action_button, "field 'actionButton'");
    target.actionButton = finder.castView(view, R.id.create_account_details_action_button, "field 'actionButton'");
    view = finder.findRequiredView(source, R.id.create_account_details_agreement_text_view, "field 'agreementTextView'");
    target.agreementTextView = finder.castView(view, R.id.create_account_details_agreement_text_view, "field 'agreementTextView'");
    return unbinder;
  }

  protected CreateAccountDetailsViewUnbinder<T> createUnbinder(T target) {
    return new CreateAccountDetailsViewUnbinder<T>(target);
  }

  /**
   * The target reference is both the data to clear and the marker for whether unbind already ran.
   */
  protected static class CreateAccountDetailsViewUnbinder<T extends CreateAccountDetailsView.CreateAccountDetailsViewHolder> implements Unbinder {
    private T target;

    protected CreateAccountDetailsViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws here instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clears the same four fields that bind set.
     */
    protected void clearFields(T target) {
      target.countryPickerStyledEditText = null;
      target.dynamicFieldsLayout = null;
      target.actionButton = null;
      target.agreementTextView = null;
    }
  }
}
