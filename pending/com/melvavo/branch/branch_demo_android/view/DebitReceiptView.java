/*
 * Shows a payment receipt inside the shadowed layout base. It inflates the receipt layout into the
 * content group, binds the layout's views into a holder, and fills them from a loan offer and a
 * payment state. inflateContent must run before initLayout, because only inflateContent creates
 * the holder that the binding step fills. bindReceipt then picks one of three sources for the
 * "from" row (a bank account, a card, or a transaction receipt number) and always writes the paid
 * amount and the remaining balance.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.DebitCard;
import com.melvavo.branch.branch_demo_android.api.model.FinancialAccountCategory;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.api.model.Transaction;
import com.melvavo.branch.branch_demo_android.data.PaymentState;
import com.melvavo.branch.branch_demo_android.helpers.AccountResolver;
import co.dorrevia.core.util.CurrencyFormatter;

public class DebitReceiptView extends LayoutWithTopShadow {

    private DebitReceiptViewHolder viewHolder;

    public DebitReceiptView(Context context) {
        super(context);
    }

    public DebitReceiptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void inflateContent(ViewGroup content) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // When a root is given, inflate attaches the layout to content and returns content itself.
        // The holder's root is therefore the content group, and later id lookups search beneath
        // it.
        View view = inflater.inflate(R.layout.view_debit_receipt, content);
        viewHolder = new DebitReceiptViewHolder(view);
    }

    @Override
    protected void initLayout(Context context, AttributeSet attrs) {
        super.initLayout(context, attrs);
        // Needs viewHolder, which only inflateContent assigns. If this runs first, reading
        // viewHolder.rootView throws NullPointerException.
        ButterKnife.bind(viewHolder, viewHolder.rootView);
    }

    public DebitReceiptViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * loanOffer and paymentState must not be null, because both are dereferenced unconditionally.
     * bestCard may be null; it only affects the label in the card branch.
     */
    public void bindReceipt(LoanOffer loanOffer, PaymentState paymentState, DebitCard bestCard) {
        // Set back to visible at the start, because the receipt-number branch may have hidden this
        // card on an earlier call.
        viewHolder.fromCardView.setVisibility(View.VISIBLE);

        // A bank account takes priority over card fields: if both are present, the card type and
        // last four are ignored.
        if (paymentState.getFinancialAccount() != null
            && paymentState.getFinancialAccount().getAccountCategory() == FinancialAccountCategory.BANK) {
            // Show from bank account data
            viewHolder.bankAcountNumberCardView.setVisibility(View.VISIBLE);
            viewHolder.fromCardItemView.setLabel(R.string.bank_receipt_bank_name);
            viewHolder.fromCardItemView.setValue(paymentState.getFinancialAccount().getAccountType());
            viewHolder.bankAccountNumberCardItemView.setValue(paymentState.getFinancialAccount().getAccountNumber());
        } else if (paymentState.getCardType() != null && paymentState.getCardLastFour() != null) {
            // Show from card data
            viewHolder.bankAcountNumberCardView.setVisibility(View.GONE);
            // The auto-debit label needs both the auto-debit flag and a non-null bestCard. The
            // value shown still comes from the card type and last four in paymentState, not from
            // bestCard.
            if (paymentState.isAutoDebit() && bestCard != null) {
                viewHolder.fromCardItemView.setLabel(R.string.debit_receipt_from_account_auto_debit_card);
            } else {
                viewHolder.fromCardItemView.setLabel(R.string.debit_receipt_from_account);
            }
            viewHolder.fromCardItemView.setValue(
                DebitCard
                    .getCardLastFourWithDash(paymentState.getCardType(), paymentState.getCardLastFour()));
        } else {
            // Show from external account data / receipt #
            Transaction txn = AccountResolver.findTransaction(loanOffer, paymentState.getTransactionId());
            if (txn != null) {
                viewHolder.fromCardView.setVisibility(View.VISIBLE);
                viewHolder.fromCardItemView.setLabel(R.string.debit_receipt_receipt_no);
                viewHolder.fromCardItemView.setValue(txn.getExternalTxnId());
            } else {
                // With no bank account, incomplete card data and findTransaction returning null,
                // the "from" row has nothing to show, so the whole card is hidden.
                viewHolder.fromCardView.setVisibility(View.GONE);
            }
            viewHolder.bankAcountNumberCardView.setVisibility(View.GONE);
        }
        // The currency symbol is joined directly to the formatted figure with no space between
        // them. The amount comes from the payment state; the balance comes from the loan offer.
        viewHolder.amountCardItemView.setValue(
            loanOffer.getCurrencySymbol() + CurrencyFormatter.format(paymentState.getAmount()));
        viewHolder.balanceCardItemView.setValue(
            loanOffer.getCurrencySymbol() + CurrencyFormatter.format(loanOffer.getBalance()));
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its DebitReceiptView. Its
     * fields are package-private so the binder in this package can assign them.
     */
    public class DebitReceiptViewHolder {

        /**
         * The container under which the binder searches for each id. It is set once in the
         * constructor and never reassigned.
         */
        final View rootView;

        CardItemView bankAccountNumberCardItemView;

        CardView bankAcountNumberCardView;

        Button button;

        CardItemView balanceCardItemView;

        CardItemView amountCardItemView;

        CardItemView fromCardItemView;

        CardView fromCardView;

        public DebitReceiptViewHolder(View view) {
            rootView = view;
        }

        public Button getButton() {
            return button;
        }
    }
}
