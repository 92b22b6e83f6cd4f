/*
 * Wraps a financial-account picker in a top-shadow layout, letting callers read and set the chosen
 * FinancialAccount. inflateContent inflates the layout and creates the holder. initLayout then
 * binds the holder's picker from rootView, so picker stays null until that bind has run.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.data.model.FinancialAccount;

public class ApplyForLoanView extends LayoutWithTopShadow {
    ApplyForLoanViewHolder viewHolder;

    public ApplyForLoanView(Context context) {
        super(context);
    }

    public ApplyForLoanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FinancialAccount getSelectedFinancialAccount() {
        // Both getter and setter delegate to the picker; this view keeps no selection of its own.
        return viewHolder.picker.getSelectedFinancialAccount();
    }

    public ApplyForLoanViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setSelectedFinancialAccount(FinancialAccount financialAccount) {
        viewHolder.picker.setSelectedFinancialAccount(financialAccount);
    }

    @Override
    protected void initLayout(Context context, AttributeSet attrs) {
        super.initLayout(context, attrs);
        // Relies on inflateContent having already set viewHolder, since the holder and its
        // rootView are read here.
        ButterKnife.bind(viewHolder, viewHolder.rootView);
    }

    @Override
    protected void inflateContent(ViewGroup parent) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_apply_for_loan, parent);
        viewHolder = new ApplyForLoanViewHolder(v);
    }

    public static class ApplyForLoanViewHolder {
        FinancialAccountPickerStyledEditText picker;
        View rootView;

        ApplyForLoanViewHolder(View rootView) {
            this.rootView = rootView;
        }

        public FinancialAccountPickerStyledEditText getPicker() {
            return picker;
        }
    }
}
