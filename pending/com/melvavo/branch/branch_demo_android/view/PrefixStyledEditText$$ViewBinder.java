/*
 * Binds a PrefixStyledEditText to its layout. On top of the parent binder's fields, it looks up
 * the label, prefix, edit and decorator views by id and puts a click listener on the root layout.
 * The returned unbinder keeps that root view, so unbinding can null the four fields and remove the
 * click listener again.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvavo.branch.branch_demo_android.R;

public class PrefixStyledEditText$$ViewBinder<T extends PrefixStyledEditText> extends StyledFieldTextViewImpl$$ViewBinder<T> {
  @Override public butterknife.Unbinder bind(final Finder finder, final T target, Object source) {
    // Relies on the parent's bind returning the object made by createUnbinder, which is overridden
    // below to give this subclass type.
    PrefixStyledEditText$$ViewBinder.PrefixStyledEditTextUnbinder<T> unbinder = (PrefixStyledEditText$$ViewBinder.PrefixStyledEditTextUnbinder<T>) super.bind(finder, target, source);
    View view;
    // findRequiredView fails for a missing id and uses the quoted name in its message. The
    // castView result is not used; the field gets a plain cast below.
    view = finder.findRequiredView(source, R.id.prefix_styled_edit_text_label_text_view, "field 'labelTextView'");
    finder.castView(view, R.id.prefix_styled_edit_text_label_text_view, "field 'labelTextView'");
    target.labelTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.prefix_styled_edit_text_prefix_text_view, "field 'prefixTextView'");
    finder.castView(view, R.id.prefix_styled_edit_text_prefix_text_view, "field 'prefixTextView'");
    target.prefixTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.prefix_styled_edit_text_text_view, "field 'editText'");
    finder.castView(view, R.id.prefix_styled_edit_text_text_view, "field 'editText'");
    target.editText = (EditText) view;
    view = finder.findRequiredView(source, R.id.prefix_styled_edit_text_decorator_image_view, "field 'decoratorImageView'");
    finder.castView(view, R.id.prefix_styled_edit_text_decorator_image_view, "field 'decoratorImageView'");
    target.decoratorImageView = (AppCompatImageView) view;
    view = finder.findRequiredView(source, R.id.prefix_styled_edit_root_layout, "method 'onClick'");
    // Kept before the listener is set, so that clearFields can detach the listener later.
    unbinder.rootView = view;
    view.setOnClickListener(new RootClickListener(this, target));
    return unbinder;
  }

  @Override protected PrefixStyledEditTextUnbinder<T> createUnbinder(T target) {
    return new PrefixStyledEditTextUnbinder<T>(target);
  }

  protected static class PrefixStyledEditTextUnbinder<T extends PrefixStyledEditText> extends StyledFieldTextViewImpl$$ViewBinder.ViewUnbinder<T> {
    View rootView;

    protected PrefixStyledEditTextUnbinder(T target) {
      super(target);
    }

    @Override protected void clearFields(T target) {
      super.clearFields(target);
      target.labelTextView = null;
      target.prefixTextView = null;
      target.editText = null;
      target.decoratorImageView = null;

      // rootView is set only in bind, so clearing an unbinder that never bound throws a
      // NullPointerException here.
      rootView.setOnClickListener(null);
    }
  }
}
