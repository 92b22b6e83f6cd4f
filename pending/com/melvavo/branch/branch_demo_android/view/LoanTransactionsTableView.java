/*
 * A vertical table that builds one LoanTransactionTableViewRow per Transaction and stacks them in
 * rowLayout with thin grey dividers between them. Both constructors inflate the table layout into
 * the view and bind it; setTransactions then adds the rows, so it needs rowLayout to be set first.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.Transaction;

import java.util.List;

public class LoanTransactionsTableView extends LinearLayout {
    LinearLayout rowLayout;

    public LoanTransactionsTableView(final Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(final Context context) {
        setOrientation(LinearLayout.VERTICAL);
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.view_loan_transactions_table, this, true);
        ButterKnife.bind(view);
    }

    public LoanTransactionsTableView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void setTransactions(String customerCurrency, List<Transaction> transactions) {
        float rowHeight = getResources().getDimension(R.dimen.loan_details_table_row_height);
        float dividerHeight = getResources().getDimension(R.dimen.horizontal_divider_line_height);

        // Rows are appended after whatever rowLayout already holds.
        for (int i = 0; i < transactions.size(); i++) {
            final LoanTransactionTableViewRow row = new LoanTransactionTableViewRow(getContext());
            // Row ids start at 1, so three transactions get ids 1, 2 and 3.
            final int id = i + 1;
            row.setId(id);
            row.bindTransaction(customerCurrency, transactions.get(i));
            final LayoutParams rowLayoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT, (int)rowHeight);
            row.setLayoutParams(rowLayoutParams);
            rowLayout.addView(row);
            // A divider follows every row except the last, so n rows get n-1 dividers and an empty
            // list adds nothing.
            if (i != transactions.size() - 1) {
                View divider = new View(getContext());
                final LayoutParams dividerLayoutParams = new LayoutParams(
                        LayoutParams.MATCH_PARENT, (int)dividerHeight);
                divider.setLayoutParams(dividerLayoutParams);
                divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_100));
                rowLayout.addView(divider);
            }
        }
    }
}
