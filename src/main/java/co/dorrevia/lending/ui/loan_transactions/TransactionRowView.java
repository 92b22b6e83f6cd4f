/*
 * Builds one table row by inflating a fixed layout into itself and caching its four text views,
 * which bind then fills from a Transaction and a currency symbol. The receipt column comes from
 * one of three branches, checked in order: voided, credit loan, then anything else. The sign
 * before the symbol depends on the transaction type alone.
 */
package co.dorrevia.lending.ui.loan_transactions;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import co.dorrevia.core.data.model.Transaction;
import co.dorrevia.core.data.model.TransactionStatus;
import co.dorrevia.core.data.model.TransactionType;
import co.dorrevia.core.util.CurrencyFormatter;

/**
 * One row of the loan transactions table: date, receipt, signed currency and amount.
 */
public class TransactionRowView extends LinearLayout {
    private TextView dateTextView;
    private TextView receiptTextView;
    private TextView currencyTextView;
    private TextView amountTextView;

    public TransactionRowView(Context context) {
        super(context);
        // Passing this view as the parent with attachToRoot true adds the layout's views under
        // this row, so the findViewById calls below search within it.
        LayoutInflater.from(context).inflate(R.layout.view_loan_transaction_table_row, this, true);
        dateTextView = findViewById(R.id.loan_transactions_table_row_date_text_view);
        receiptTextView = findViewById(R.id.loan_transactions_table_row_receipt_text_view);
        currencyTextView = findViewById(R.id.loan_transactions_table_row_currency_text_view);
        amountTextView = findViewById(R.id.loan_transactions_table_row_amount_text_view);
    }

    /**
     * The void check runs first, so a voided credit loan shows the void receipt text, not the
     * invite bonus. Only the void branch sets text colors, so rows of any other status keep the
     * layout's colors.
     */
    public void bind(String currencySymbol, Transaction transaction) {
        dateTextView.setText(CurrencyFormatter.formatDate(transaction.getTimeCompleted()));
        // A voided transaction is shown in red with the void receipt text.
        if (transaction.getStatus() == TransactionStatus.STATUS_VOID) {
            int red = ResourcesCompat.getColor(getResources(), R.color.red_tint, null);
            dateTextView.setTextColor(red);
            receiptTextView.setTextColor(red);
            currencyTextView.setTextColor(red);
            amountTextView.setTextColor(red);
            receiptTextView.setText(getResources().getString(
                    R.string.loan_transactions_table_void, transaction.getExternalTxnId()));
        } else if (transaction.getTxnType() == TransactionType.TYPE_CREDIT_LOAN) {
            receiptTextView.setText(R.string.loan_transactions_table_invite_bonus);
        } else {
            receiptTextView.setText(transaction.getExternalTxnId());
        }
        // The sign ignores status: with symbol "$", a type whose isRepaymentOrCredit returns true
        // gives "-$", any other type gives "+$". The amount goes to its own view, after the sign
        // and symbol.
        String sign = transaction.getTxnType().isRepaymentOrCredit() ? "-" : "+";
        currencyTextView.setText(sign + currencySymbol);
        amountTextView.setText(CurrencyFormatter.formatIntegerAmount(transaction.getAmount()));
    }
}
