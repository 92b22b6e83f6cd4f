/*
 * Shows one loan offer as a table row: a date label, the principal with its currency symbol, and a
 * status line chosen from the offer's repayment state. setLoanOffer stores the offer and fills all
 * three, and getLoanOffer hands the same offer back to click handlers.
 */
package co.dorrevia.lending.ui.loan_history;

import app.binding.ConstraintBarrierBinding;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import lending.R;

import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.LoanStatus;
import co.dorrevia.core.data.model.Transaction;
import co.dorrevia.core.data.model.TransactionStatus;
import co.dorrevia.core.data.model.TransactionType;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.LoanOfferUtil;

import java.util.List;

public class LoanOfferView extends ConstraintLayout {

    private ConstraintBarrierBinding binding;
    private LoanOffer loanOffer;

    public LoanOfferView(Context context) {
        super(context);
        // inflate the layout

        inflateLayout(context);
    }

    /**
     * Picks the first match in this order: late repayment, then repaid status, then the count of
     * completed repayments; loanOffer must be set first.
     */
    private void updateStatusText() {
        if (LoanOfferUtil.hasLateRepayment(loanOffer)) {
            binding.valueText.setText(getContext().getString(R.string.loan_status_late));
        } else if (loanOffer.getStatus() == LoanStatus.STATUS_REPAID) {
            binding.valueText.setText(getContext().getString(R.string.loan_status_repaid));
        } else {

            // calculate the number of payments
            List<Transaction> completeRepayments = LoanOfferUtil.getTransactionsByStatus(
                    loanOffer,
                    TransactionType.TYPE_REPAYMENT,
                    TransactionStatus.STATUS_COMPLETE
            );

            int paymentCount = completeRepayments.size();
            // With zero completed repayments a fixed text is shown instead of the plural.
            if (paymentCount == 0) {
                binding.valueText.setText(getContext().getString(R.string.loan_status_no_payments));
            } else {

                // The count picks the plural form and also fills its placeholder; two completed
                // repayments give the plural string for 2.
                binding.valueText.setText(getResources().getQuantityString(R.plurals.loan_payments_count, paymentCount, paymentCount));
            }
        }
    }

    public void setLoanOffer(@NonNull LoanOffer offer) {
        loanOffer = offer;

        // update fields
        String dateText = CurrencyFormatter.formatLocalizedDateTime(getContext(),
                offer.getDateDisbursed() != null ? offer.getDateDisbursed() : offer.getCreatedAt());
        // Shows the disbursal date when present, otherwise the creation date.
        binding.labelText.setText(dateText);
        binding.titleText.setText(CurrencyFormatter.formatAmount(offer.getCurrencySymbol(), offer.getAmountPrincipal()));

        updateStatusText();
    }

    private void inflateLayout(Context context) {
        // Inflated in the constructor, so binding exists before setLoanOffer runs.
        binding = ConstraintBarrierBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public LoanOffer getLoanOffer() {
        return loanOffer;
    }
}
