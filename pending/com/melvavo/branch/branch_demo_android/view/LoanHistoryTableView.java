/*
 * Lists loan offers as a padded white table of clickable rows. Construction inflates the table
 * layout into this view and binds rowLayout, and setTelnoNix appends one striped row per offer.
 * Each row reports clicks to this view, which passes them to the registered RowClickListener. The
 * listener is read at click time, so it can be set before or after rows are added.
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
import com.melvavo.branch.branch_demo_android.view.fragment.LoanHistoryTableViewRow;

import java.util.List;

public class LoanHistoryTableView extends LinearLayout implements View.OnClickListener {

    LinearLayout rowLayout;

    private RowClickListener listener;

    public LoanHistoryTableView(Context context) {
        super(context);
        init(context);
    }

    public LoanHistoryTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The dimension comes back as a float in pixels and is truncated. It is applied to the
        // left and right only, with no top or bottom padding.
        int padding = (int) getResources().getDimension(R.dimen.loan_history_horizontal_pading);
        setPadding(padding, 0, padding, 0);
        setOrientation(VERTICAL);
        setBackgroundColor(ResourcesCompat.getColor(getResources(), android.R.color.white, null));

        // inflate attaches the layout and returns this view, so the bind below fills rowLayout on
        // this table.
        View view = LayoutInflater.from(context).inflate(R.layout.view_loan_history_table, this, true);
        ButterKnife.bind(view);
    }

    @Override
    public void onClick(View rowView) {
        // Clicks are dropped while no listener is set, and any view that is not a history row is
        // ignored.
        if (rowView instanceof LoanHistoryTableViewRow && listener != null) {
            listener.onRowClicked((LoanHistoryTableViewRow) rowView);
        }
    }

    public void setListener(RowClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rows are appended to those already present. An empty list adds nothing, and calling this
     * twice shows every offer twice.
     */
    public void setTelnoNix(List<LoanOffer> offers) {
        for (int i = 0; i < offers.size(); i++) {
            LoanHistoryTableViewRow row = new LoanHistoryTableViewRow(getContext());
            row.setLoanOffer(offers.get(i));
            // Every row shares this table as its click listener, and onClick tells rows apart by
            // the view passed in.
            row.setOnClickListener(this);
            row.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));

            // Even indexes get the first background and odd ones the second, so four offers
            // alternate 1, 2, 1, 2.
            if (i % 2 == 0) {
                row.setBackgroundResource(R.drawable.loan_history_table_background_1);
            } else {
                row.setBackgroundResource(R.drawable.loan_history_table_background_2);
            }

            // Ids start at 1, so the first offer's row has id 1 and the last has the list size.
            row.setId(i + 1);
            rowLayout.addView(row);
        }
    }

    /**
     * Callback for a tapped row. It receives the row view itself, so a handler can read whatever
     * that row holds.
     */
    public interface RowClickListener {

        void onRowClicked(LoanHistoryTableViewRow rowView);
    }
}
