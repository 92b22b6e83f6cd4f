/*
 * Renders a loan offer as a card of line items separated by dividers. The rows are the principal,
 * an optional processing fee block with tax and disbursed amount, the fee, a late fee when it is
 * positive, and a total. setLoanOffer clears the line items first, so calling it again rebuilds
 * the card rather than appending. A flag set beforehand decides whether a penalty row ends the
 * card, and the card exposes its link view for click handling and visibility.
 */
package co.dorrevia.lending.ui.loan_details;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.binding.LoanDetailsCardBinding;
import app.loan.format.LoanOfferFormatterKt;

import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.ui.widget.SproutLinkView;
import co.dorrevia.core.util.CurrencyFormatter;

import kotlin.Pair;


public class LoanDetailsCardView extends CardView {

    private LoanDetailsCardBinding binding;

    /**
     * Read only while setLoanOffer builds rows, so it must be set before that call to take effect.
     */
    private boolean showDisbursementDisclaimer;

    public LoanDetailsCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public void setLoanOffer(LoanOffer loanOffer) {
        binding.lineItemsView.removeAllViews();
        binding.lineItemsView.addLineItemSimple(getContext().getString(R.string.loanDetailsPrincipal),
                CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(), loanOffer.getAmountPrincipal()),
                "", R.font.regular, R.dimen.lineItemTextSize, false);

        if (loanOffer.getProcessingFee() != null) {
            Pair<String, Spannable> processingFee = LoanOfferFormatterKt.getProcessingFeeText(loanOffer, true);
            // Unlike the principal and total rows, the fee and tax rows pass "-" as the third
            // argument, and the formatter is called with true here but with false in the fee
            // details table.
            binding.lineItemsView.addLineItem(loanOffer.getProcessingFee().getName(), processingFee.getFirst(), "-", R.font.regular,
                    R.dimen.lineItemTextSize, false, null, null, processingFee.getSecond(),
                    LoanOfferFormatterKt.getPromoOrReferralText(getContext(), loanOffer));

            // The tax is nested in the fee block, so it shows only when a processing fee exists.
            if (loanOffer.getProcessingFeeTax() != null) {
                Pair<String, Spannable> processingFeeTax = LoanOfferFormatterKt.getProcessingFeeTaxText(loanOffer, true);
                binding.lineItemsView.addLineItem(loanOffer.getProcessingFeeTax().getName(), processingFeeTax.getFirst(), "-", R.font.regular,
                        R.dimen.lineItemTextSize, false, null, null, processingFeeTax.getSecond(),
                        LoanOfferFormatterKt.getPromoOrReferralText(getContext(), loanOffer));
            }
            binding.lineItemsView.addDivider(R.color.cardDivider);

            Pair<String, Spannable> disbursedAmount = LoanOfferFormatterKt.getDisbursedAmountText(loanOffer);
            binding.lineItemsView.addLineItem(getContext().getString(R.string.loanDetailsDisbursedAmount), disbursedAmount.getFirst(), "",
                    R.font.emphasized, R.dimen.lineItemTextSize, true, null, null, disbursedAmount.getSecond(), null);
        }
        // This divider is added whether or not the fee block was shown, and separates the rows
        // above from the fee.
        binding.lineItemsView.addDivider(R.color.cardDivider);

        binding.lineItemsView.addLineItemSimple(getContext().getString(R.string.loanDetailsFee),
                CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(), loanOffer.getAmountFee()),
                "", R.font.regular, R.dimen.lineItemTextSize, false);
        binding.lineItemsView.addDivider(R.color.cardDivider);

        // A late fee of 0 gets neither a row nor its divider.
        if (loanOffer.getLateFee() > 0) {
            binding.lineItemsView.addLineItemSimple(getContext().getString(R.string.loanDetailsLateFee),
                    CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(), loanOffer.getLateFee()), "", R.font.regular,
                    R.dimen.lineItemTextSize, false);
            binding.lineItemsView.addDivider(R.color.cardDivider);
        }

        // The total is principal plus fee and leaves out the late fee; for example, a principal of
        // 1000 and a fee of 150 show as 1150 with the offer's currency symbol.
        binding.lineItemsView.addLineItemSimple(getContext().getString(R.string.loanDetailsTotal),
                CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(),
                        loanOffer.getAmountPrincipal() + loanOffer.getAmountFee()), "", R.font.emphasized,
                R.dimen.lineItemTextSize, true);

        if (showDisbursementDisclaimer) {
            binding.lineItemsView.addPenaltyRow();
        }
    }

    private void inflateLayout(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = LoanDetailsCardBinding.inflate(inflater, this, true);
    }

    public SproutLinkView getSproutLinkView() {
        return binding.linkView;
    }

    public void setShowDisbursementDisclaimer(boolean showDisbursementDisclaimer) {
        this.showDisbursementDisclaimer = showDisbursementDisclaimer;
    }

    public void setShowFeeDetailsLink(boolean showFeeDetailsLink) {
        binding.linkView.setVisibility(showFeeDetailsLink ? View.VISIBLE : View.GONE);
    }

}
