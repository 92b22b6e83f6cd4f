/*
 * Fills the five view fields of an UnsupportedSimView from its inflated layout and returns an
 * Unbinder that clears them again. Each view is a required lookup by id. The three text views also
 * pass a castView type check before being narrowed to TextView.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class UnsupportedSimView$$ViewBinder<T extends UnsupportedSimView> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, final T target, Object source) {
		UnsupportedSimUnbinder<T> unbinder = createUnbinder(target);

		View view;
		// Both layout containers are stored as plain View, so they need no type check.
		view = (View) finder.findRequiredView(source, R.id.unsupported_sim_no_sim_layout, "field 'noSimLayout'");
		target.noSimLayout = view;
		view = (View) finder.findRequiredView(source, R.id.unsupported_sim_layout, "field 'unsupportedSimLayout'");
		target.unsupportedSimLayout = view;
		view = (View) finder.findRequiredView(source, R.id.unsupported_sim_title_text_view, "field 'unsupportedTitleTextView'");
		finder.castView(view, R.id.unsupported_sim_title_text_view, "field 'unsupportedTitleTextView'");
		target.unsupportedTitleTextView = (TextView) view;
		view = (View) finder.findRequiredView(source, R.id.unsupported_sim_message_text_view, "field 'unsupportedMessageTextView'");
		finder.castView(view, R.id.unsupported_sim_message_text_view, "field 'unsupportedMessageTextView'");
		target.unsupportedMessageTextView = (TextView) view;
		view = (View) finder.findRequiredView(source, R.id.unsupported_sim_sims_text_view, "field 'simsTextView'");
		finder.castView(view, R.id.unsupported_sim_sims_text_view, "field 'simsTextView'");
		target.simsTextView = (TextView) view;

		return unbinder;
	}

	/**
	 * Overridable, so a subclass can return an unbinder that also clears its own extra fields.
	 */
	protected UnsupportedSimUnbinder<T> createUnbinder(T target) {
		return new UnsupportedSimUnbinder<>(target);
	}

	protected static class UnsupportedSimUnbinder<T extends UnsupportedSimView> implements Unbinder {
		private T target;

		protected UnsupportedSimUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			T target = this.target;
			// Unbinding twice throws, because the first call nulls target after clearing the
			// fields.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			clearFields(target);
			this.target = null;
		}

		/**
		 * Nulls the same five fields that bind set, releasing the target's references to those
		 * views.
		 */
		protected void clearFields(T target) {
			target.noSimLayout = null;
			target.unsupportedSimLayout = null;
			target.unsupportedTitleTextView = null;
			target.unsupportedMessageTextView = null;
			target.simsTextView = null;
		}
	}
}
