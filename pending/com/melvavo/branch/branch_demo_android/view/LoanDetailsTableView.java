/*
 * Shows a loan offer's repayment schedule as a white vertical table. Construction inflates the
 * table layout into this view and binds rowLayout. setLoanOffer then adds one fixed-height row per
 * repayment to that container. Rows are only appended, so a second call stacks new rows under the
 * old ones.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;

public class LoanDetailsTableView extends LinearLayout {
    LinearLayout rowLayout;

    public LoanDetailsTableView(Context context) {
        super(context);
        init(context);
    }

    public LoanDetailsTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(ResourcesCompat.getColor(getResources(), android.R.color.white, null));

        // With attachToRoot set to true, inflate returns this view itself, so the bind below
        // targets this table and fills rowLayout before setLoanOffer can use it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_loan_details_table, this,
                        true);
        ButterKnife.bind(view);
    }

    public void setLoanOffer(LoanOffer offer) {
        int numRepayments = offer.getNumRepayments();
        float rowHeight = getResources().getDimension(R.dimen.loan_details_table_row_height);
        // Each row reads scheduled repayment i, so the offer's list must hold at least
        // numRepayments entries. For three repayments the rows get ids 1, 2 and 3.
        for (int i = 0; i < numRepayments; i++) {
            LoanDetailsTableViewRow row = new LoanDetailsTableViewRow(getContext());
            row.setId(i + 1);
            row.showRepayment(offer, i);
            // The dimension is returned in pixels as a float and is truncated to int for the row
            // height.
            row.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) rowHeight));
            rowLayout.addView(row);
        }
    }
}
