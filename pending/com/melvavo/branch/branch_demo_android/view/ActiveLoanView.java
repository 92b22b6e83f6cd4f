/*
 * Custom view that shows an active loan's principal, fee and balance, and hands its repayment
 * schedule to a ScheduledPaymentPickerView. The parent layout calls inflateContent, which creates
 * the view holder, and initLayout, which binds child views into that holder. Callers fill the view
 * with bindLoan and reach the picker and the transactions button through getViewHolder.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import co.dorrevia.core.util.CurrencyFormatter;

/**
 * Custom view that displays the principal, interest and balance of a loan and its scheduled repayments.
 */
public class ActiveLoanView extends LayoutWithTopShadow {

    private ActiveLoanViewHolder viewHolder;

    @SuppressWarnings("unused")
    public ActiveLoanView(Context context) {
        super(context);
    }

    @SuppressWarnings("unused")
    public ActiveLoanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initLayout(Context context, AttributeSet attrs) {
        super.initLayout(context, attrs);
        // ButterKnife.bind needs viewHolder, created in inflateContent, to be non-null, so
        // inflation must already have happened when this line runs.
        ButterKnife.bind(viewHolder, viewHolder.rootView);
    }

    @Override
    protected void inflateContent(ViewGroup panel) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Because panel is passed as the root, inflate attaches the layout and returns panel
        // itself, so the holder's rootView is the panel.
        View contentLayout = inflater.inflate(R.layout.view_active_loan, panel);
        viewHolder = new ActiveLoanViewHolder(contentLayout);
    }

    public ActiveLoanViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * The interest label shows the loan's fee amount; the next amount due, currency symbol,
     * schedule and the three flags go to the picker unchanged.
     */
    public void bindLoan(LoanOffer latestLoan, boolean hasNextPlan, boolean hasPreviousPlan, boolean shouldRefreshLoans) {
        viewHolder.principalValue.setText(CurrencyFormatter.format(latestLoan.getAmountPrincipal()));
        viewHolder.interestValue.setText(CurrencyFormatter.format(latestLoan.getAmountFee()));
        viewHolder.balanceValue.setText(CurrencyFormatter.format(latestLoan.getBalance()));
        viewHolder.pickerView.setData(latestLoan.getNextAmountDue(), latestLoan.getCurrencySymbol(), latestLoan.getScheduledRepayments(), hasNextPlan, hasPreviousPlan, shouldRefreshLoans);
    }


    /**
     * Its view fields stay null until ButterKnife.bind in initLayout fills them.
     */
    public class ActiveLoanViewHolder {
        TextView balanceValue;

        TextView interestValue;

        TextView principalValue;

        ScheduledPaymentPickerView pickerView;

        View transactionsButton;

        View rootView;

        ActiveLoanViewHolder(View rootView) {
            this.rootView = rootView;
        }

        public ScheduledPaymentPickerView getPickerView() {
            return pickerView;
        }

        public View getTransactionsButton() {
            return transactionsButton;
        }
    }
}
