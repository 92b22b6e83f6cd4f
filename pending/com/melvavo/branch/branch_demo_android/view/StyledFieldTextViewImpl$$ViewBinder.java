/*
 * Fills the view fields of a StyledFieldTextViewImpl from an inflated layout and returns an
 * Unbinder that later nulls the same fields. bind looks up each view by id as a required view and
 * checks its type before each narrowing cast. Each unbinder can unbind only once.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class StyledFieldTextViewImpl$$ViewBinder<T extends StyledFieldTextViewImpl> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, final T target, Object source) {
		// The unbinder is created through the overridable hook, so a subclass can supply its own
		// clearing logic.
		ViewUnbinder<T> unbinder = createUnbinder(target);

		View view;
		// underlineView is declared as a plain View, so unlike the other four lookups it needs no
		// castView type check.
		view = (View) finder.findRequiredView(source, R.id.view_assistive_underline, "field 'underlineView'");
		target.underlineView = view;
		view = (View) finder.findRequiredView(source, R.id.view_assistive_text_view, "field 'assistiveTextView'");
		finder.castView(view, R.id.view_assistive_text_view, "field 'assistiveTextView'");
		target.assistiveTextView = (TextView) view;
		view = (View) finder.findRequiredView(source, R.id.message_image_footer, "field 'footerLayout'");
		finder.castView(view, R.id.message_image_footer, "field 'footerLayout'");
		target.footerLayout = (LinearLayout) view;
		view = (View) finder.findRequiredView(source, R.id.message_image_footer_image_view, "field 'footerImageView'");
		finder.castView(view, R.id.message_image_footer_image_view, "field 'footerImageView'");
		target.footerImageView = (ImageView) view;
		view = (View) finder.findRequiredView(source, R.id.message_image_footer_text_view, "field 'footerTextView'");
		finder.castView(view, R.id.message_image_footer_text_view, "field 'footerTextView'");
		target.footerTextView = (TextView) view;
		return unbinder;
	}

	/**
	 * Subclasses that bind extra fields can return an unbinder whose clearFields also clears those
	 * fields.
	 */
	protected ViewUnbinder<T> createUnbinder(T target) {
		return new ViewUnbinder<>(target);
	}

	protected static class ViewUnbinder<T extends StyledFieldTextViewImpl> implements Unbinder {
		private T target;

		protected ViewUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			T target = this.target;
			// A second unbind finds target already null and throws, so each binding is released at
			// most once.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			clearFields(target);
			this.target = null;
		}

		/**
		 * Clears exactly the five fields that bind assigned, so the target no longer holds those
		 * views.
		 */
		protected void clearFields(T target) {
			target.underlineView = null;
			target.assistiveTextView = null;
			target.footerLayout = null;
			target.footerImageView = null;
			target.footerTextView = null;
		}
	}
}
