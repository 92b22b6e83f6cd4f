/*
 * Extends the base dialog binding with the date picker field and the OK button's click listener.
 * The button is kept in the holder so unbinding can remove that listener.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;
import android.widget.DatePicker;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvavo.branch.branch_demo_android.R;

public class BranchDatePickerDialogFragment$$ViewBinder<T extends BranchDatePickerDialogFragment> extends BaseDialogFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The cast holds because createHolder is overridden below, so super.bind builds this
        // class's holder.
        BindingHolder<T> holder = (BindingHolder<T>) super.bind(finder, target, source);

        View view;

        view = (View) finder.findRequiredView(source, R.id.date_picker, "field 'datePicker'");
        finder.castView(view, R.id.date_picker, "field 'datePicker'");
        target.datePicker = (DatePicker) view;

        view = (View) finder.findRequiredView(source, R.id.date_picker_dialog_ok_button, "method 'onOkClicked'");
        // Stored so clearFields can remove the listener later.
        holder.okButton = view;
        view.setOnClickListener(new OkButtonClickListener(this, target));

        return holder;
    }

    @Override
    protected BindingHolder<T> createHolder(T target) {
        return new BindingHolder<>(target);
    }

    protected static class BindingHolder<T extends BranchDatePickerDialogFragment> extends BaseDialogFragment$$ViewBinder.BindingHolder<T> {
        View okButton;

        protected BindingHolder(T target) {
            super(target);
        }

        @Override
        protected void clearFields(T target) {
            super.clearFields(target);
            target.datePicker = null;
            // The listener was built with the target, so removing it drops the button's hold on
            // the fragment.
            okButton.setOnClickListener(null);
        }
    }
}
