/*
 * Binds the four StyledEditText views after the base binder has bound the shared field views, and
 * returns one unbinder that clears both sets. bind runs super.bind first, which obtains its
 * unbinder through the overridden createUnbinder. It then looks up each of its own ids with
 * findRequiredView, checks the type with castView and assigns the field. EditTextUnbinder extends
 * the base unbinder, so a single unbind clears the base fields and then these.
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

/**
 * Binds this class's four views on top of those bound by the base binder.
 */
public class StyledEditText$$ViewBinder<T extends StyledEditText> extends StyledFieldTextViewImpl$$ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, final T target, Object source) {
		// super.bind calls the overridden createUnbinder, so the returned unbinder is an
		// EditTextUnbinder and this cast holds.
		EditTextUnbinder<T> extension = (EditTextUnbinder<T>) super.bind(finder, target, source);

		View view;
		// The description string names the target field in the error raised when the id is absent
		// from the inflated layout or the view has the wrong type.
		view = (View) finder.findRequiredView(source, R.id.styled_edit_text_hint, "field 'textInputLayout'");
		finder.castView(view, R.id.styled_edit_text_hint, "field 'textInputLayout'");
		target.textInputLayout = (TextInputLayout) view;

		view = (View) finder.findRequiredView(source, R.id.styled_edit_text_upper_label_text_view, "field 'upperLabelTextView'");
		finder.castView(view, R.id.styled_edit_text_upper_label_text_view, "field 'upperLabelTextView'");
		target.upperLabelTextView = (TextView) view;
		view = (View) finder.findRequiredView(source, R.id.styled_edit_text_text_view, "field 'editText'");
		finder.castView(view, R.id.styled_edit_text_text_view, "field 'editText'");
		target.editText = (TextInputEditText) view;
		view = (View) finder.findRequiredView(source, R.id.styled_edit_text_decorator_image_view, "field 'decoratorImageView'");
		finder.castView(view, R.id.styled_edit_text_decorator_image_view, "field 'decoratorImageView'");
		target.decoratorImageView = (AppCompatImageView) view;
		// This is the unbinder made by super.bind, so the caller gets one object covering both
		// binders' fields.
		return extension;
	}

	@Override
	protected EditTextUnbinder<T> createUnbinder(T target) {
		// Without this override, super.bind would return a plain ViewUnbinder and the cast in bind
		// would throw ClassCastException.
		return new EditTextUnbinder<>(target);
	}

	protected static class EditTextUnbinder<T extends StyledEditText> extends StyledFieldTextViewImpl$$ViewBinder.ViewUnbinder<T> {
		protected EditTextUnbinder(T target) {
			super(target);
		}

		@Override
		protected void clearFields(T target) {
			// Base fields are cleared first, then this class's own; unbind nulls the target only
			// after both.
			super.clearFields(target);

			target.textInputLayout = null;
			target.upperLabelTextView = null;
			target.editText = null;
			target.decoratorImageView = null;
		}
	}
}
