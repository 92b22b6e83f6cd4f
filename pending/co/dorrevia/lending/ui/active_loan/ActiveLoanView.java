/*
 * Shows an active loan's principal, fee and balance, plus a repayment schedule, inside the
 * shadowed container that LayoutWithTopShadow provides. The content is inflated when the parent
 * reports its container is ready. bindLoanOffer then fills it from a LoanOffer.
 */
package co.dorrevia.lending.ui.active_loan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.ui.LayoutWithTopShadow;
import co.dorrevia.core.util.AmountFormatter;
import co.dorrevia.lending.databinding.ViewActiveLoanBinding;

public class ActiveLoanView extends LayoutWithTopShadow {
    ViewActiveLoanBinding binding;

    public ActiveLoanView(Context context) {
        super(context);
    }

    public ActiveLoanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        // Only delegates; container setup remains with the parent, which later calls
        // onContainerReady.
        super.initView(context, attrs);
    }

    @Override
    protected void onContainerReady(ViewGroup container) {
        // Attaches the content to the container given by the parent, not to this view. The binding
        // stays null until this runs.
        this.binding = ViewActiveLoanBinding.inflate(LayoutInflater.from(getContext()), container, true);
    }

    /**
     * Requires onContainerReady to have run. Amounts pass through AmountFormatter, and the three
     * flags go unchanged to the repayment schedule view together with the next amount due, the
     * currency symbol and the scheduled repayments.
     */
    public void bindLoanOffer(LoanOffer loanOffer, boolean showDisbursed, boolean showRepayment, boolean showMakePayment) {
        this.binding.principalAmount.setText(AmountFormatter.format(loanOffer.getAmountPrincipal()));
        this.binding.feeAmount.setText(AmountFormatter.format(loanOffer.getAmountFee()));
        this.binding.balance.setText(AmountFormatter.format(loanOffer.getBalance()));
        this.binding.repaymentSchedule.bind(loanOffer.getNextAmountDue(), loanOffer.getCurrencySymbol(), loanOffer.getScheduledRepayments(), showDisbursed, showRepayment, showMakePayment);
    }
}
