/*
 * A single table row that inflates its own layout into itself and shows one Transaction as a date,
 * a receipt text, a signed currency and an amount. The constructor inflates and binds the row;
 * bindTransaction then fills the four text fields, so those fields must be set before
 * bindTransaction is called.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.Transaction;
import com.melvavo.branch.branch_demo_android.api.model.TransactionStatus;
import com.melvavo.branch.branch_demo_android.api.model.TransactionType;
import co.dorrevia.core.util.CurrencyFormatter;

public class LoanTransactionTableViewRow extends LinearLayout {
    TextView dateTextView;

    TextView receiptTextView;

    TextView currencyTextView;

    TextView amountTextView;

    public LoanTransactionTableViewRow(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // With this as root and attachToRoot true, the layout is added as a child of the row and
        // the returned view is the row itself.
        final View view = inflater.inflate(R.layout.view_loan_transaction_table_row, this, true);
        ButterKnife.bind(view);
    }

    public void bindTransaction(String customerCurrency, Transaction transaction) {
        String date = CurrencyFormatter.formatDate(transaction.getTimeCompleted());
        dateTextView.setText(date);
        // Void rows turn all four texts red and wrap the external id in the void string; credit
        // rows show the invite-bonus text instead of an id.
        if (transaction.getStatus() == TransactionStatus.VOID) {
            int red = ResourcesCompat.getColor(getResources(), R.color.red_tint, null);
            dateTextView.setTextColor(red);
            receiptTextView.setTextColor(red);
            currencyTextView.setTextColor(red);
            amountTextView.setTextColor(red);
            final String voidReceipt = getResources().getString(
                    R.string.loan_transactions_table_void, transaction.getExternalTxnId());
            receiptTextView.setText(voidReceipt);
        } else if (transaction.getTxnType() == TransactionType.CREDIT) {
            receiptTextView.setText(R.string.loan_transactions_table_invite_bonus);
        } else {
            receiptTextView.setText(transaction.getExternalTxnId());
        }
        // Repayments and credits get a minus prefix, so "USD" becomes "-USD"; every other type
        // gets a plus, as in "+USD".
        String sign = transaction.getTxnType().isRepaymentOrCredit() ? "-" : "+";
        currencyTextView.setText(sign + customerCurrency);
        amountTextView.setText(CurrencyFormatter.formatAmount(transaction.getAmount()));
    }
}
