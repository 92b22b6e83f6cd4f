/*
 * Looks up the loan screen's financial account picker by id, assigns it to the holder, and returns
 * an unbinder that later sets that field back to null; ApplyForLoanView.initLayout reaches this
 * through ButterKnife.bind.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Binds the single picker field from apply_for_loan_financial_account_picker_edit_text.
 */
public class ApplyForLoanView$ApplyForLoanViewHolder$$ViewBinder<T extends ApplyForLoanView.ApplyForLoanViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created through an overridable method, so a subclass can return its own
        // unbinder type.
        ApplyForLoanUnbinder<T> unbinder = createUnbinder(target);
        // If the layout has no view with this id, the lookup fails at bind time, and the quoted
        // field name appears in the error.
        View view = (View) finder.findRequiredView(source, R.id.apply_for_loan_financial_account_picker_edit_text, "field 'picker'");
        // castView checks the view against the field type before it is assigned.
        finder.castView(view, R.id.apply_for_loan_financial_account_picker_edit_text, "field 'picker'");
        target.picker = (FinancialAccountPickerStyledEditText) view;
        return unbinder;
    }

    protected ApplyForLoanUnbinder<T> createUnbinder(T target) {
        return new ApplyForLoanUnbinder<>(target);
    }

    protected static class ApplyForLoanUnbinder<T extends ApplyForLoanView.ApplyForLoanViewHolder> implements Unbinder {
        private T target;

        protected ApplyForLoanUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind may be called only once. A second call throws.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(this.target);
            // Nulling target marks this unbinder as used, which is what the check above reads on a
            // repeat call.
            this.target = null;
        }

        /**
         * A field added to the binding above needs a matching line here, or the holder keeps the
         * view reachable.
         */
        protected void clearFields(T target) {
            target.picker = null;
        }
    }
}
