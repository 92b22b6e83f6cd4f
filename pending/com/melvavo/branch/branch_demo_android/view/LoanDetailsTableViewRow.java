/*
 * Renders one repayment line of a loan offer. The constructor inflates the row layout and binds
 * the date, type and value text views. showRepayment then fills them from the scheduled repayment
 * at a given index, and LoanDetailsTableView creates one row per repayment and passes its index.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import co.dorrevia.core.data.model.ScheduledRepayment;
import co.dorrevia.core.util.CurrencyFormatter;

import java.text.SimpleDateFormat;

public class LoanDetailsTableViewRow extends LinearLayout {
    TextView dateTextView;

    TextView typeTextView;

    TextView valueTextView;

    public LoanDetailsTableViewRow(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);

        // Because inflate attaches to and returns this row, the bind targets the row and sets the
        // text views that showRepayment writes.
        View view = LayoutInflater.from(context).inflate(R.layout.view_loan_details_table_row, this, true);
        ButterKnife.bind(view);
    }

    public void showRepayment(LoanOffer offer, int index) {
        ScheduledRepayment repayment = offer.getScheduledRepayments().get(index);

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");
        String date = dateFormat.format(repayment.getDateScheduled());
        dateTextView.setText(date);
        // The label gets a one-based position and the total count. For index 0 of 3 repayments,
        // the arguments are 1 and 3.
        typeTextView.setText(getContext().getString(R.string.loan_details_table_row_type, index + 1, offer.getScheduledRepayments().size()));
        // Principal and fee are added before formatting, so the value shown is their sum.
        valueTextView.setText(CurrencyFormatter.format(repayment.getAmountPrincipal() + repayment.getAmountFee()));
    }
}
