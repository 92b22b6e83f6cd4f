/*
 * Fills an AddContactNumberViewHolder's four view fields from a view tree and returns an Unbinder
 * that later nulls them. bind must run before anything reads the holder's fields. Every lookup is
 * required, so a layout missing any of the four ids fails inside bind instead of leaving a field
 * null. The returned Unbinder may be used once.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class AddContactNumberView$AddContactNumberViewHolder$$ViewBinder<T extends AddContactNumberView.AddContactNumberViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before any lookup and holds the target until unbind. Subclasses can
        // supply their own through createUnbinder.
        AddContactNumberUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with the quoted field description if the id is absent. castView
        // is given the same id and description to check the view's type, and the Java cast below
        // does the assignment.
        View view = (View) finder.findRequiredView(source, R.id.add_contact_number_enter_validation_code_view, "field 'enterValidationCodeView'");
        finder.castView(view, R.id.add_contact_number_enter_validation_code_view, "field 'enterValidationCodeView'");
        target.enterValidationCodeView = (EnterValidationCodeView) view;
        view = (View) finder.findRequiredView(source, R.id.add_contact_number_phone_layout, "field 'phoneLayout'");
        finder.castView(view, R.id.add_contact_number_phone_layout, "field 'phoneLayout'");
        target.phoneLayout = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.add_contact_number_text_view, "field 'numberEditText'");
        finder.castView(view, R.id.add_contact_number_text_view, "field 'numberEditText'");
        target.numberEditText = (PrefixStyledEditText) view;
        view = (View) finder.findRequiredView(source, R.id.add_contact_number_validate_button, "field 'validateButton'");
        finder.castView(view, R.id.add_contact_number_validate_button, "field 'validateButton'");
        target.validateButton = (Button) view;
        return unbinder;
    }

    protected AddContactNumberUnbinder<T> createUnbinder(T target) {
        return new AddContactNumberUnbinder<>(target);
    }

    protected static class AddContactNumberUnbinder<T extends AddContactNumberView.AddContactNumberViewHolder> implements Unbinder {
        private T target;

        protected AddContactNumberUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws here instead of clearing the fields twice.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(this.target);
            this.target = null;
        }

        protected void clearFields(T target) {
            target.enterValidationCodeView = null;
            target.phoneLayout = null;
            target.numberEditText = null;
            target.validateButton = null;
        }
    }
}
