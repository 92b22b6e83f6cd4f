package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.api.model.LoanStatus;
import com.melvavo.branch.branch_demo_android.util.DateFormatter;

public class LoanTransactionsCardView extends CardView {

    @BindView(R.id.loan_transactions_card_disbursed_value)
    TextView disbursedTextView;

    @BindView(R.id.loan_transactions_card_principal_value)
    TextView principalTextView;

    @BindView(R.id.loan_transactions_card_status_value)
    TextView statusTextView;

    @BindView(R.id.loan_transactions_card_interest_value)
    TextView interestTextView;

    public LoanTransactionsCardView(Context context) {
        super(context);
        init(context);
    }

    public LoanTransactionsCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ButterKnife.bind(inflater.inflate(R.layout.view_loan_transactions_card, this, true));
    }

    /**
     * loanOffer must not be null. All four text views are overwritten on each call, so the card
     * can show another offer.
     */
    public void setLoanOffer(LoanOffer loanOffer) {
        if (loanOffer.getDateDisbursed() != null) {
            String formattedDate = DateFormatter.format(loanOffer.getDateDisbursed());
            disbursedTextView.setText(formattedDate);
        } else {
            // A null disbursed date shows a dash, and the formatter is never called with null.
            disbursedTextView.setText("-");
        }

        // The == comparison means a null status does not throw. A null status, like every status
        // other than REPAID, shows the active text.
        int statusStringResId = loanOffer.getStatus() == LoanStatus.REPAID
                ? R.string.loan_history_status_paid
                : R.string.loan_history_status_active;
        statusTextView.setText(getContext().getString(statusStringResId));

        principalTextView.setText(DateFormatter.format(loanOffer.getAmountPrincipal()));
        interestTextView.setText(DateFormatter.format(loanOffer.getAmountFee()));
    }
}
