/*
 * Fills the confirmation activity's view fields from its layout and later empties them again. bind
 * gets its unbinder from createHolder before any lookup. For each of the eight ids it then finds
 * the view in source, passes it to the finder's castView, assigns it to the target field and
 * returns the unbinder. The unbinder keeps the activity until unbind, which runs releaseViews and
 * then drops the activity.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.CardValueView;

/**
 * Binds the eight views of the savings confirmation layout to the activity's fields and returns an
 * unbinder that clears them.
 */
public class ConfirmSavingsTransactionActivity$$ViewBinder<T extends ConfirmSavingsTransactionActivity> implements ViewBinder<T> {
    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first and returned unchanged at the end, and no lookup below
        // touches it.
        ActivityUnbinder<T> unbinder = createHolder(target);
        // The view is looked up in source, the object the caller passes in, and the string
        // argument only labels the target field in the finder's messages. The same find, castView
        // and assign steps repeat for all eight views below.
        View view = (View) finder.findRequiredView(source, R.id.confirm_savings_transaction_toolbar, "field 'toolbar'");
        finder.castView(view, R.id.confirm_savings_transaction_toolbar, "field 'toolbar'");
        // Each cast must match the view type declared for its id in the layout, or binding fails
        // with a ClassCastException.
        target.toolbar = (Toolbar) view;
        View view2 = (View) finder.findRequiredView(source, R.id.confirm_savings_transaction_description_text_view, "field 'descriptionTextView'");
        finder.castView(view2, R.id.confirm_savings_transaction_description_text_view, "field 'descriptionTextView'");
        target.descriptionTextView = (TextView) view2;
        View view3 = (View) finder.findRequiredView(source, R.id.confirm_savings_transaction_current_balance_card_value_view, "field 'currentBalanceCardValueView'");
        finder.castView(view3, R.id.confirm_savings_transaction_current_balance_card_value_view, "field 'currentBalanceCardValueView'");
        target.currentBalanceCardValueView = (CardValueView) view3;
        View view4 = (View) finder.findRequiredView(source, R.id.confirm_savings_transaction_amount_card_value_view, "field 'amountCardValueView'");
        finder.castView(view4, R.id.confirm_savings_transaction_amount_card_value_view, "field 'amountCardValueView'");
        target.amountCardValueView = (CardValueView) view4;
        View view5 = (View) finder.findRequiredView(source, R.id.confirm_savings_transaction_financial_account_card_value_view, "field 'financialAccountValueView'");
        finder.castView(view5, R.id.confirm_savings_transaction_financial_account_card_value_view, "field 'financialAccountValueView'");
        target.financialAccountValueView = (CardValueView) view5;
        View view6 = (View) finder.findRequiredView(source, R.id.confirm_savings_transaction_new_balance_card_value_view, "field 'newBalanceCardValueView'");
        finder.castView(view6, R.id.confirm_savings_transaction_new_balance_card_value_view, "field 'newBalanceCardValueView'");
        target.newBalanceCardValueView = (CardValueView) view6;
        View view7 = (View) finder.findRequiredView(source, R.id.confirm_savings_agreement_text_view, "field 'agreementTextView'");
        finder.castView(view7, R.id.confirm_savings_agreement_text_view, "field 'agreementTextView'");
        target.agreementTextView = (TextView) view7;
        View view8 = (View) finder.findRequiredView(source, R.id.confirm_savings_transaction_button, "field 'submitButton'");
        finder.castView(view8, R.id.confirm_savings_transaction_button, "field 'submitButton'");
        target.submitButton = (Button) view8;
        // The caller needs this unbinder to clear the eight fields later, because releaseViews is
        // reached only through unbind.
        return unbinder;
    }

    /**
     * Protected so a binder for a subclass can return its own unbinder.
     */
    protected ActivityUnbinder<T> createHolder(T target) {
        return new ActivityUnbinder<>(target);
    }

    /**
     * Created once per bind call, and it is the binding's only reference to the activity.
     */
    protected static class ActivityUnbinder<T extends ConfirmSavingsTransactionActivity> implements Unbinder {
        /**
         * Set by the constructor and nulled by unbind, which uses this field to tell a first call
         * from a repeat.
         */
        private T target;

        protected ActivityUnbinder(T target2) {
            this.target = target2;
        }

        /**
         * A second call throws IllegalStateException. The target is dropped so the unbinder no
         * longer holds the activity.
         */
        @Override // butterknife.Unbinder
        public final void unbind() {
            T target2 = this.target;
            if (target2 != null) {
                // Views are released before the reference is dropped, because releaseViews writes
                // to the target it is given.
                releaseViews(target2);
                this.target = null;
                return;
            }
            throw new IllegalStateException("Bindings already cleared.");
        }

        /**
         * Must null every field that bind sets, so the activity keeps no view references after
         * unbinding.
         */
        protected void releaseViews(T target2) {
            target2.toolbar = null;
            target2.descriptionTextView = null;
            target2.currentBalanceCardValueView = null;
            target2.amountCardValueView = null;
            target2.financialAccountValueView = null;
            target2.newBalanceCardValueView = null;
            target2.agreementTextView = null;
            target2.submitButton = null;
        }
    }
}
