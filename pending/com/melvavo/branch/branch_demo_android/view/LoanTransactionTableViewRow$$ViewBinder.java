/*
 * Wires the four TextView fields of a LoanTransactionTableViewRow to views found by id under a
 * source and returns an Unbinder that later nulls them. bind looks up each id with
 * findRequiredView, checks its type with castView, then assigns the field; the description string
 * names the field in any error that lookup raises. The returned ViewUnbinder holds the target
 * until unbind runs, so each bind allows exactly one unbind.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class LoanTransactionTableViewRow$$ViewBinder<T extends LoanTransactionTableViewRow> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        // The unbinder is created before any lookup, so a subclass that overrides createUnbinder
        // still gets its own unbinder back from bind.
        Unbinder unbinder = createUnbinder(target);
        View view = finder.findRequiredView(source, R.id.loan_transactions_table_row_date_text_view, "field 'dateTextView'");
        finder.castView(view, R.id.loan_transactions_table_row_date_text_view, "field 'dateTextView'");
        target.dateTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.loan_transactions_table_row_receipt_text_view, "field 'receiptTextView'");
        finder.castView(view, R.id.loan_transactions_table_row_receipt_text_view, "field 'receiptTextView'");
        target.receiptTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.loan_transactions_table_row_currency_text_view, "field 'currencyTextView'");
        finder.castView(view, R.id.loan_transactions_table_row_currency_text_view, "field 'currencyTextView'");
        target.currencyTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.loan_transactions_table_row_amount_text_view, "field 'amountTextView'");
        finder.castView(view, R.id.loan_transactions_table_row_amount_text_view, "field 'amountTextView'");
        target.amountTextView = (TextView) view;
        return unbinder;
    }

    protected ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<>(target);
    }

    protected static class ViewUnbinder<T extends LoanTransactionTableViewRow> implements Unbinder {
        private T target;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target already null and throws instead of silently doing
            // nothing.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(this.target);
            this.target = null;
        }

        protected void clearFields(T target) {
            target.dateTextView = null;
            target.receiptTextView = null;
            target.currencyTextView = null;
            target.amountTextView = null;
        }
    }
}
