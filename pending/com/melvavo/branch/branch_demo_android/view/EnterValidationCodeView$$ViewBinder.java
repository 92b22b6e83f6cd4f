/*
 * Binds the two views an EnterValidationCodeView needs, its description text and its code entry
 * widget, by looking them up by id under source. It returns an Unbinder that sets both fields to
 * null. bind fails at the first id it cannot find, and unbind may be called only once.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

/**
 * View binder for {@link EnterValidationCodeView}.
 */
public class EnterValidationCodeView$$ViewBinder<T extends EnterValidationCodeView>
    implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {

        EnterValidationCodeViewUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // Each lookup throws if its id is missing, so every layout the view may inflate must
        // contain both ids.
        view = (View) finder.findRequiredView(source, R.id.enter_validation_code_description_text_view, "field 'codeDescriptionTextView'");
        finder.castView(view, R.id.enter_validation_code_description_text_view, "field 'codeDescriptionTextView'");
        target.codeDescriptionTextView = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.enter_validation_code_entry_view, "field 'codeEntryView'");
        finder.castView(view, R.id.enter_validation_code_entry_view, "field 'codeEntryView'");
        // If the view at this id is not a CodeEntryView, this cast throws ClassCastException.
        target.codeEntryView = (CodeEntryView) view;

        return unbinder;
    }

    protected EnterValidationCodeViewUnbinder<T> createUnbinder(T target) {
        return new EnterValidationCodeViewUnbinder<>(target);
    }

    protected static class EnterValidationCodeViewUnbinder<T extends EnterValidationCodeView>
        implements Unbinder {

        private T target;

        protected EnterValidationCodeViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call throws here, because the first call set target to null.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(target);
            target = null;
        }

        /**
         * Must list the same fields that bind assigns.
         */
        protected void clearFields(T target) {
            target.codeDescriptionTextView = null;
            target.codeEntryView = null;
        }

    }
}
