/*
 * CardView that shows one loan's disbursal date, principal, fee and status in four bound text
 * views. setLoanOffer reads every field it needs from the LoanOffer on each call. It formats them
 * with CurrencyFormatter and overwrites all four texts, so a card can be reused for another offer.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.LoanStatus;
import co.dorrevia.core.util.CurrencyFormatter;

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
     * loanOffer must not be null, since it is dereferenced at once.
     */
    public void setLoanOffer(LoanOffer loanOffer) {
        // A null disbursal date is shown as "-" instead of being passed to formatDate.
        if (loanOffer.getDateDisbursed() != null) {
            String formattedDate = CurrencyFormatter.formatDate(loanOffer.getDateDisbursed());
            disbursedTextView.setText(formattedDate);
        } else {
            disbursedTextView.setText("-");
        }

        // Only STATUS_REPAID maps to the paid label. Every other status, including a null one,
        // shows as active because == does not dereference it.
        int statusStringResId = loanOffer.getStatus() == LoanStatus.STATUS_REPAID
                ? R.string.loan_history_status_paid
                : R.string.loan_history_status_active;
        // The string resource is resolved through the view's context at call time.
        statusTextView.setText(getContext().getString(statusStringResId));

        principalTextView.setText(CurrencyFormatter.formatIntegerAmount(loanOffer.getAmountPrincipal()));
        // The fee amount goes into the field bound as interestTextView, formatted the same way as
        // the principal.
        interestTextView.setText(CurrencyFormatter.formatIntegerAmount(loanOffer.getAmountFee()));
    }
}
