/*
 * Finds five required views by id in the source, casts each one and stores it in the matching
 * field of a RepaymentAccountActivity. It returns an unbinder that later sets those same fields
 * back to null. bind creates the unbinder first and then does each lookup in turn. The unbinder
 * keeps a reference to the target until unbind is called, and a second call to unbind throws.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.AutoDebitView;
import com.melvavo.branch.branch_demo_android.view.PickerStyledEditText;

/**
 * Binds the views of {@link RepaymentAccountActivity}.
 *
 * @param <T> the type of the target class
 * @see RepaymentAccountActivity
 */
public class RepaymentAccountActivity$$ViewBinder<T extends RepaymentAccountActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        T target2 = target;
        View view;
        // Created before any lookup and returned only after all five fields are assigned.
        ViewUnbinder<T> unbinder = createUnbinder(target2);

        // The description string names the field, so the finder can report which required view was
        // missing. The plain cast that follows is what assigns the field.
        view = (View) finder.findRequiredView(source, R.id.repayment_account_toolbar, "field 'toolbar'");
        finder.castView(view, R.id.repayment_account_toolbar, "field 'toolbar'");
        target2.toolbar = (Toolbar) view;

        view = (View) finder.findRequiredView(source, R.id.repayment_account_category_picker, "field 'categoryPicker'");
        finder.castView(view, R.id.repayment_account_category_picker, "field 'categoryPicker'");
        target2.categoryPicker = (PickerStyledEditText) view;

        view = (View) finder.findRequiredView(source, R.id.repayment_account_account_picker, "field 'accountPicker'");
        finder.castView(view, R.id.repayment_account_account_picker, "field 'accountPicker'");
        target2.accountPicker = (PickerStyledEditText) view;

        view = (View) finder.findRequiredView(source, R.id.repayment_account_auto_debit_view, "field 'autoDebitView'");
        finder.castView(view, R.id.repayment_account_auto_debit_view, "field 'autoDebitView'");
        target2.autoDebitView = (AutoDebitView) view;

        view = (View) finder.findRequiredView(source, R.id.repayment_account_button, "field 'button'");
        finder.castView(view, R.id.repayment_account_button, "field 'button'");
        target2.button = (Button) view;

        return unbinder;
    }

    /**
     * Creates the unbinder
     *
     * @param target   the target
     */
    protected ViewUnbinder<T> createUnbinder(T target) {
        // Protected, so a subclass of this binder can return its own ViewUnbinder.
        return new ViewUnbinder<>(target);
    }

    /**
     * Clears the view bindings of the target.
     *
     * @param <T> The target class for the unbinder
     */
    protected static class ViewUnbinder<T extends RepaymentAccountActivity> implements Unbinder {
        /**
         * Set to null by unbind, and null marks the bindings as already cleared.
         */
        private T target;

        /**
         * Sole constructor
         *
         * @param target   the target class to unbind
         */
        protected ViewUnbinder(final T target) {
            this.target = target;
        }

        /**
         * Unbinds the fields this object is responsible for
         *
         * @param target   the target class for the binding
         */
        protected void releaseViews(final T target) {
            // Nulls exactly the five fields that bind assigns. A field added to bind must also be
            // cleared here.
            target.toolbar = null;
            target.categoryPicker = null;
            target.accountPicker = null;
            target.autoDebitView = null;
            target.button = null;
        }

        /**
         * final, so a subclass changes what is cleared by overriding releaseViews. A second call
         * throws IllegalStateException because the target was nulled on the first call.
         */
        @Override
        public final void unbind() {
            final T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            releaseViews(target);
            this.target = null;
        }
    }
}
