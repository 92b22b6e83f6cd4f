/*
 * Fills the seven view fields of a DebitReceiptView.DebitReceiptViewHolder from a layout, and
 * returns an Unbinder that later sets those same seven fields to null. bind finds each view by
 * resource id through the Finder, casts it to the field's type and stores it on the target. The
 * nested unbinder holds the target until unbind is called once. createUnbinder sits between the
 * two, so a subclass can return an unbinder whose clearFields also clears fields that subclass
 * adds.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

/**
 * View binder for {@link DebitReceiptView.DebitReceiptViewHolder}.
 */
public class DebitReceiptView$DebitReceiptViewHolder$$ViewBinder<T extends DebitReceiptView.DebitReceiptViewHolder>
    implements
    ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {

        // The unbinder is created before any lookup. If a required view is missing, the lookup
        // throws, this unbinder is never returned, and any fields already assigned stay set on the
        // target.
        DebitReceiptViewHolderUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // findRequiredView fails instead of returning null when the id is absent under source. The
        // quoted field name is the text that names the field in that failure.
        view = (View) finder.findRequiredView(source, R.id.debit_receipt_from_card_item_view, "field 'fromCardItemView'");
        finder.castView(view, R.id.debit_receipt_from_card_item_view, "field 'fromCardItemView'");
        // The plain Java cast rejects a view of the wrong class with a ClassCastException. Each of
        // the six lookups below follows the same three steps.
        target.fromCardItemView = (CardItemView) view;

        view = (View) finder.findRequiredView(source, R.id.debit_receipt_amount_card_item_view, "field 'amountCardItemView'");
        finder.castView(view, R.id.debit_receipt_amount_card_item_view, "field 'amountCardItemView'");
        target.amountCardItemView = (CardItemView) view;

        view = (View) finder.findRequiredView(source, R.id.debit_receipt_balance_card_item_view, "field 'balanceCardItemView'");
        finder.castView(view, R.id.debit_receipt_balance_card_item_view, "field 'balanceCardItemView'");
        target.balanceCardItemView = (CardItemView) view;

        view = (View) finder.findRequiredView(source, R.id.debit_receipt_from_card_view, "field 'fromCardView'");
        finder.castView(view, R.id.debit_receipt_from_card_view, "field 'fromCardView'");
        target.fromCardView = (CardView) view;

        view = (View) finder.findRequiredView(source, R.id.debit_receipt_bank_account_number_card_view, "field 'bankAcountNumberCardView'");
        finder.castView(view, R.id.debit_receipt_bank_account_number_card_view, "field 'bankAcountNumberCardView'");
        target.bankAcountNumberCardView = (CardView) view;

        view = (View) finder.findRequiredView(source, R.id.debit_receipt_bank_account_number_card_item_view, "field 'bankAccountNumberCardItemView'");
        finder.castView(view, R.id.debit_receipt_bank_account_number_card_item_view, "field 'bankAccountNumberCardItemView'");
        target.bankAccountNumberCardItemView = (CardItemView) view;

        view = (View) finder.findRequiredView(source, R.id.debit_receipt_button, "field 'button'");
        finder.castView(view, R.id.debit_receipt_button, "field 'button'");
        target.button = (Button) view;

        return unbinder;
    }

    protected DebitReceiptViewHolderUnbinder<T> createUnbinder(T target) {
        return new DebitReceiptViewHolderUnbinder<>(target);
    }

    protected static class DebitReceiptViewHolderUnbinder<T extends DebitReceiptView.DebitReceiptViewHolder>
        implements Unbinder {

        private T target;

        protected DebitReceiptViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call finds target already null and throws, so each unbinder can be
            // used once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(target);
            // Dropping the reference lets the holder be collected even while the unbinder is still
            // held, and marks this unbinder as spent.
            target = null;
        }

        /**
         * Sets to null exactly the fields that bind sets. Any field added to bind must also be
         * added here, or unbind leaves it pointing at the old view.
         */
        protected void clearFields(T target) {
            target.fromCardItemView = null;
            target.amountCardItemView = null;
            target.balanceCardItemView = null;
            target.fromCardView = null;
            target.bankAcountNumberCardView = null;
            target.bankAccountNumberCardItemView = null;
            target.button = null;
        }

    }
}
