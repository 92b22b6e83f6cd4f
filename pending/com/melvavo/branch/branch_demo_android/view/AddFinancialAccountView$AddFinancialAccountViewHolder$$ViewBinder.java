/*
 * Wires the ten views of an AddFinancialAccountViewHolder from a layout source and later clears
 * them. bind looks up each view by resource id, casts it when the field has a specific type, and
 * stores it in the holder field. It returns an Unbinder that keeps the holder. unbind nulls every
 * bound field and drops the holder, so it must follow bind and can run only once per binding.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class AddFinancialAccountView$AddFinancialAccountViewHolder$$ViewBinder<T extends AddFinancialAccountView.AddFinancialAccountViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup through the protected createUnbinder, which a
    // subclass can override to return an unbinder that clears more fields.
    AddFinancialAccountViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from
    // source. noSimLayout and hasSimLayout are plain View fields, so they are assigned without
    // castView.
    view = finder.findRequiredView(source, R.id.add_financial_account_no_sim_layout, "field 'noSimLayout'");
    target.noSimLayout = view;
    view = finder.findRequiredView(source, R.id.add_financial_account_no_sim_title_text_view, "field 'noSimTitleTextView'");
    // castView converts the found View to the field's declared type and reports the id and field
    // name if the view does not fit that type.
    target.noSimTitleTextView = finder.castView(view, R.id.add_financial_account_no_sim_title_text_view, "field 'noSimTitleTextView'");
    view = finder.findRequiredView(source, R.id.add_financial_account_no_sim_message_text_view, "field 'noSimMessageTextView'");
    target.noSimMessageTextView = finder.castView(view, R.id.add_financial_account_no_sim_message_text_view, "field 'noSimMessageTextView'");
    view = finder.findRequiredView(source, R.id.add_financial_account_has_sim_layout, "field 'hasSimLayout'");
    target.hasSimLayout = view;
    view = finder.findRequiredView(source, R.id.add_financial_account_type_picker, "field 'typePicker'");
    target.typePicker = finder.castView(view, R.id.add_financial_account_type_picker, "field 'typePicker'");
    view = finder.findRequiredView(source, R.id.add_financial_account_description_text_view, "field 'descriptionTextView'");
    target.descriptionTextView = finder.castView(view, R.id.add_financial_account_description_text_view, "field 'descriptionTextView'");
    view = finder.findRequiredView(source, R.id.add_financial_account_number_calling_code_text_view, "field 'callingCodeTextView'");
    target.callingCodeTextView = finder.castView(view, R.id.add_financial_account_number_calling_code_text_view, "field 'callingCodeTextView'");
    view = finder.findRequiredView(source, R.id.add_financial_account_number_text_view, "field 'numberTextView'");
    target.numberTextView = finder.castView(view, R.id.add_financial_account_number_text_view, "field 'numberTextView'");
    view = finder.findRequiredView(source, R.id.add_financial_account_validate_button, "field 'validateButton'");
    target.validateButton = finder.castView(view, R.id.add_financial_account_validate_button, "field 'validateButton'");
    view = finder.findRequiredView(source, R.id.add_financial_account_help_text_view, "field 'helpTextView'");
    target.helpTextView = finder.castView(view, R.id.add_financial_account_help_text_view, "field 'helpTextView'");
    // The returned unbinder is the only handle that can later clear these holder fields.
    return unbinder;
  }

  protected AddFinancialAccountViewUnbinder<T> createUnbinder(T target) {
    return new AddFinancialAccountViewUnbinder<T>(target);
  }

  /**
   * Keeps the target until unbind, and a null target also marks that unbind has already run.
   */
  protected static class AddFinancialAccountViewUnbinder<T extends AddFinancialAccountView.AddFinancialAccountViewHolder> implements Unbinder {
    private T target;

    protected AddFinancialAccountViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must list the same fields bind assigns, because any field left out here keeps its view
     * reference after unbind.
     */
    protected void clearFields(T target) {
      target.noSimLayout = null;
      target.noSimTitleTextView = null;
      target.noSimMessageTextView = null;
      target.hasSimLayout = null;
      target.typePicker = null;
      target.descriptionTextView = null;
      target.callingCodeTextView = null;
      target.numberTextView = null;
      target.validateButton = null;
      target.helpTextView = null;
    }
  }
}
