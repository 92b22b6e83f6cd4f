/*
 * Shows a disbursed-loan summary inside a layout with a top shadow. inflateContent inflates the
 * content into the supplied group and wraps it in a view holder, and initLayout then binds the
 * holder's fields from that content. setData writes a transaction's formatted amount and external
 * id into the two card items. Callers reach the action button through getViewHolder.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.Transaction;
import co.dorrevia.core.util.CurrencyFormatter;

public class LoanDisbursedView extends LayoutWithTopShadow {

    private LoanDisbursedView.LoanDisbursedViewHolder viewHolder;

    public LoanDisbursedView(Context context) {
        super(context);
    }

    public LoanDisbursedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initLayout(Context context, AttributeSet attrs) {
        super.initLayout(context, attrs);
        // Uses the holder created in inflateContent, so inflateContent must have run before this
        // line or viewHolder is still null.
        ButterKnife.bind(viewHolder, viewHolder.rootView);
    }

    @Override
    protected void inflateContent(ViewGroup viewGroup) {
        // With a root and no attach flag, inflate attaches the layout to viewGroup and returns
        // viewGroup itself. The holder's rootView is therefore that group, and bind searches
        // within it.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_loan_disbursed, viewGroup);
        viewHolder = new LoanDisbursedViewHolder(rootView);
    }

    public LoanDisbursedView.LoanDisbursedViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setData(Transaction txn) {
        // The card items must already be bound by initLayout. Calling this earlier dereferences
        // null fields.
        viewHolder.amountCardItemView.setValue(CurrencyFormatter.format(txn.getAmount()));
        viewHolder.receiptTextView.setValue(txn.getExternalTxnId());
    }

    public class LoanDisbursedViewHolder {
        CardItemView amountCardItemView;

        CardItemView receiptTextView;

        Button actionButton;

        View rootView;

        LoanDisbursedViewHolder(View rootView) {
            this.rootView = rootView;
        }

        public Button getActionButton() {
            return actionButton;
        }
    }
}
