/*
 * Extends the parent field binder for PickerStyledEditText. After the parent binds its own fields,
 * this binds the picker's input layout, upper label, text view and dropdown image, and attaches
 * click listeners to the text view and the root layout. The returned unbinder keeps both clicked
 * views so clearFields can remove their listeners after running the parent's clearing.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PickerStyledEditText$$ViewBinder<T extends PickerStyledEditText> extends StyledFieldTextViewImpl$$ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        // The cast needs the parent's bind to build its unbinder through the overridden
        // createUnbinder below; otherwise it throws ClassCastException.
        PickerStyledEditTextUnbinder unbinder = (PickerStyledEditTextUnbinder) super.bind(finder, target, source);
        View view = finder.findRequiredView(source, R.id.picker_edit_text_hint, "field 'textInputLayout'");
        finder.castView(view, R.id.picker_edit_text_hint, "field 'textInputLayout'");
        target.textInputLayout = (TextInputLayout) view;
        view = finder.findRequiredView(source, R.id.picker_edit_text_upper_label_text_view, "field 'upperLabelTextView'");
        finder.castView(view, R.id.picker_edit_text_upper_label_text_view, "field 'upperLabelTextView'");
        target.upperLabelTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.picker_edit_text_text_view, "field 'textView' and method 'onContentLayoutClicked'");
        finder.castView(view, R.id.picker_edit_text_text_view, "field 'textView'");
        target.textView = (TextInputEditText) view;
        // The text view is kept on the unbinder so that its click listener can be removed on
        // unbind.
        unbinder.textEditView = view;
        view.setOnClickListener(new PickerEditTextClickListener(this, target));
        view = finder.findRequiredView(source, R.id.picker_edit_text_dropdown_image_view, "field 'dropdownImageView'");
        finder.castView(view, R.id.picker_edit_text_dropdown_image_view, "field 'dropdownImageView'");
        target.dropdownImageView = (AppCompatImageView) view;
        // The root layout has no field; it is looked up only to receive the same click handling
        // and is kept for unbinding.
        view = finder.findRequiredView(source, R.id.picker_edit_root_layout, "method 'onContentLayoutClicked'");
        unbinder.rootLayoutView = view;
        view.setOnClickListener(new PickerRootLayoutClickListener(this, target));
        return unbinder;
    }

    @Override
    protected PickerStyledEditTextUnbinder<T> createUnbinder(T target) {
        return new PickerStyledEditTextUnbinder<>(target);
    }

    protected static class PickerStyledEditTextUnbinder<T extends PickerStyledEditText> extends ViewUnbinder<T> {
        View rootLayoutView;
        View textEditView;

        protected PickerStyledEditTextUnbinder(T target) {
            super(target);
        }

        @Override
        protected void clearFields(T target) {
            super.clearFields(target);
            target.textInputLayout = null;
            target.upperLabelTextView = null;
            // Listeners are cleared through the stored views rather than the target fields,
            // because those fields are nulled here.
            this.textEditView.setOnClickListener(null);
            target.textView = null;
            target.dropdownImageView = null;
            this.rootLayoutView.setOnClickListener(null);
        }
    }
}
