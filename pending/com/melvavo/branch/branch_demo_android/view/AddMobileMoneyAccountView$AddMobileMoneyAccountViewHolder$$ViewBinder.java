/*
 * Fills the eight view fields of an AddMobileMoneyAccountViewHolder from a view tree and returns
 * an Unbinder that nulls them again. Every lookup is required, so a layout missing any id fails
 * inside bind. Typed fields are checked with castView before the Java cast, and the plain-View
 * field is assigned directly. The returned Unbinder works once; a second unbind throws.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class AddMobileMoneyAccountView$AddMobileMoneyAccountViewHolder$$ViewBinder<T extends AddMobileMoneyAccountView.AddMobileMoneyAccountViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created before any lookup and holds the target until unbind. Subclasses can replace it
        // through createUnbinder.
        AddMobileMoneyUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with the quoted description if the id is absent. castView checks
        // the type under the same id, and the cast on the assignment line stores it.
        View view = (View) finder.findRequiredView(source, R.id.add_mobile_money_account_enter_validation_code_view, "field 'enterValidationCodeView'");
        finder.castView(view, R.id.add_mobile_money_account_enter_validation_code_view, "field 'enterValidationCodeView'");
        target.enterValidationCodeView = (EnterValidationCodeView) view;
        view = (View) finder.findRequiredView(source, R.id.add_mobile_money_account_unsupported_sim_view, "field 'unsupportedSimView'");
        finder.castView(view, R.id.add_mobile_money_account_unsupported_sim_view, "field 'unsupportedSimView'");
        target.unsupportedSimView = (UnsupportedSimView) view;
        // hasSimLayout is declared as a plain View, so no type check is needed and the required
        // lookup is stored directly.
        target.hasSimLayout = (View) finder.findRequiredView(source, R.id.add_mobile_money_account_has_sim_layout, "field 'hasSimLayout'");
        view = (View) finder.findRequiredView(source, R.id.add_mobile_money_account_type_picker, "field 'typePicker'");
        finder.castView(view, R.id.add_mobile_money_account_type_picker, "field 'typePicker'");
        target.typePicker = (PickerStyledEditText) view;
        view = (View) finder.findRequiredView(source, R.id.add_mobile_money_account_description_text_view, "field 'descriptionTextView'");
        finder.castView(view, R.id.add_mobile_money_account_description_text_view, "field 'descriptionTextView'");
        target.descriptionTextView = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.add_mobile_money_account_number_text_view, "field 'numberTextView'");
        finder.castView(view, R.id.add_mobile_money_account_number_text_view, "field 'numberTextView'");
        target.numberTextView = (PrefixStyledEditText) view;
        view = (View) finder.findRequiredView(source, R.id.add_mobile_money_account_validate_button, "field 'validateButton'");
        finder.castView(view, R.id.add_mobile_money_account_validate_button, "field 'validateButton'");
        target.validateButton = (Button) view;
        view = (View) finder.findRequiredView(source, R.id.add_mobile_money_account_help_text_view, "field 'helpTextView'");
        finder.castView(view, R.id.add_mobile_money_account_help_text_view, "field 'helpTextView'");
        target.helpTextView = (BranchLinkText) view;
        return unbinder;
    }

    protected AddMobileMoneyUnbinder<T> createUnbinder(T target) {
        return new AddMobileMoneyUnbinder<>(target);
    }

    protected static class AddMobileMoneyUnbinder<T extends AddMobileMoneyAccountView.AddMobileMoneyAccountViewHolder> implements Unbinder {
        private T target;

        protected AddMobileMoneyUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Guards against a second unbind, which would otherwise clear fields on a target
            // already released.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(this.target);
            this.target = null;
        }

        /**
         * Nulls every field that bind set. rootView is left alone because bind never assigns it.
         */
        protected void clearFields(T target) {
            target.enterValidationCodeView = null;
            target.unsupportedSimView = null;
            target.hasSimLayout = null;
            target.typePicker = null;
            target.descriptionTextView = null;
            target.numberTextView = null;
            target.validateButton = null;
            target.helpTextView = null;
        }
    }
}
