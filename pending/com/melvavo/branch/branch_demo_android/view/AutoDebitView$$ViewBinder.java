/*
 * Fills an AutoDebitView's five view fields from a view tree and returns an Unbinder that nulls
 * them again. Every lookup is required, so a layout missing one of the ids fails inside bind
 * instead of leaving a field null. Each typed field is checked with castView before its Java cast.
 * The Unbinder can be used once per bind.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class AutoDebitView$$ViewBinder<T extends AutoDebitView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created before any lookup and keeps the target until unbind. Subclasses can substitute
        // their own through createUnbinder.
        AutoDebitUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with the quoted field description when the id is absent. castView
        // checks the type under the same id and description, and the cast on the following line
        // stores the view.
        View view = (View) finder.findRequiredView(source, R.id.auto_debit_switch, "field 'autoDebitSwitch'");
        finder.castView(view, R.id.auto_debit_switch, "field 'autoDebitSwitch'");
        target.autoDebitSwitch = (SwitchCompat) view;
        view = (View) finder.findRequiredView(source, R.id.auto_debit_switch_label_text_view, "field 'switchLabelTextView'");
        finder.castView(view, R.id.auto_debit_switch_label_text_view, "field 'switchLabelTextView'");
        target.switchLabelTextView = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.auto_debit_switch_on_message_text_view, "field 'switchMessageOnTextView'");
        finder.castView(view, R.id.auto_debit_switch_on_message_text_view, "field 'switchMessageOnTextView'");
        target.switchMessageOnTextView = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.auto_debit_switch_off_message_text_view, "field 'switchMessageOffTextView'");
        finder.castView(view, R.id.auto_debit_switch_off_message_text_view, "field 'switchMessageOffTextView'");
        target.switchMessageOffTextView = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.auto_debit_learn_more_text_view, "field 'learnMoreTextView'");
        finder.castView(view, R.id.auto_debit_learn_more_text_view, "field 'learnMoreTextView'");
        target.learnMoreTextView = (BranchLinkText) view;
        return unbinder;
    }

    protected AutoDebitUnbinder<T> createUnbinder(T target) {
        return new AutoDebitUnbinder<>(target);
    }

    protected static class AutoDebitUnbinder<T extends AutoDebitView> implements Unbinder {
        private T target;

        protected AutoDebitUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws here rather than clearing an already released target.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(this.target);
            this.target = null;
        }

        /**
         * Nulls the five fields bind assigned, so the view no longer references the bound
         * children.
         */
        protected void clearFields(T target) {
            target.autoDebitSwitch = null;
            target.switchLabelTextView = null;
            target.switchMessageOnTextView = null;
            target.switchMessageOffTextView = null;
            target.learnMoreTextView = null;
        }
    }
}
