/*
 * Builds the fee details table for a loan offer by adding rows to a line-items view in a fixed
 * order. The order is an optional processing fee block, then the fee amount with monthly rate and
 * APR, then the late fee, an optional mobile-money row, one extra row chosen by disbursement type,
 * and finally the disclaimer from the captions. Whether captions were supplied changes only the
 * late-fee wording and whether a disclaimer is added. Each call appends rows to what is already
 * there.
 */
package co.dorrevia.lending.ui.fee_details;

import com.melvavo.branch.branch_demo_android.R;
import app.binding.LoanLineItemsBinding;
import app.loan.format.LoanOfferFormatterKt;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import co.dorrevia.core.data.model.LateFeeCaptions;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.lending.ui.loan_details.LoanDetailsLineItemsView;

import kotlin.Pair;


public class FeeDetailsTableView extends LinearLayout {

    private LoanLineItemsBinding binding;

    public FeeDetailsTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public void populate(LoanOffer loanOffer, LateFeeCaptions captions) {
        // The processing fee block appears only when the offer has a processing fee, and its tax
        // line is nested inside, so a tax without a fee is never shown. The formatters get false
        // here where the card view passes true.
        if (loanOffer.getProcessingFee() != null) {
            Pair<String, Spannable> processingFee = LoanOfferFormatterKt.getProcessingFeeText(loanOffer, false);
            binding.lineItemsView.addLineItem(loanOffer.getProcessingFee().getName(), processingFee.getFirst(), null, R.font.regular,
                    R.dimen.lineItemTextSize, true, null, null, processingFee.getSecond(),
                    LoanOfferFormatterKt.getPromoOrReferralText(getContext(), loanOffer));

            if (loanOffer.getProcessingFeeTax() != null) {
                Pair<String, Spannable> processingFeeTax = LoanOfferFormatterKt.getProcessingFeeTaxText(loanOffer, false);
                binding.lineItemsView.addLineItem(loanOffer.getProcessingFeeTax().getName(), processingFeeTax.getFirst(), null, R.font.regular,
                        R.dimen.lineItemTextSize, true, null, null, processingFeeTax.getSecond(),
                        LoanOfferFormatterKt.getPromoOrReferralText(getContext(), loanOffer));
            }

            // The disbursed amount closes the block in the emphasized font, followed by a divider
            // that separates it from the fee rows.
            Pair<String, Spannable> disbursedAmount = LoanOfferFormatterKt.getDisbursedAmountText(loanOffer);
            binding.lineItemsView.addLineItemWithExtras(getContext().getString(R.string.feeDetailsDisbursedAmount), disbursedAmount.getFirst(), null,
                    R.font.emphasized, R.dimen.lineItemTextSize, true, null, null, disbursedAmount.getSecond());
            binding.lineItemsView.addDivider(R.color.feeTableDivider);
        }

        binding.lineItemsView.addLineItemSimple(getContext().getString(R.string.feeDetailsAmountFee), CurrencyFormatter
                .formatAmount(loanOffer.getCurrencySymbol(), loanOffer.getAmountFee()), null, R.font.regular, R.dimen.lineItemTextSize, true);
        // Rates are printed as the value's string form followed by a percent sign, so a monthly
        // rate of 2.5 shows as 2.5%.
        binding.lineItemsView.addLineItemSimple(getContext().getString(R.string.feeDetailsMonthlyRate), loanOffer.getFeeMonthlyRate() + "%",
                null, R.font.regular, R.dimen.lineItemTextSize, true);
        binding.lineItemsView.addLineItemSimple(getContext().getString(R.string.feeDetailsApr),
                loanOffer.getFeeApr() + "%", null, R.font.regular, R.dimen.lineItemTextSize, true);
        binding.lineItemsView.addDivider(R.color.feeTableDivider);

        // Without captions, the formatted late fee is shown even when it is zero. With captions, a
        // positive fee shows its amount, and a fee of 0 or below shows the no-late-fee text
        // instead.
        if (captions == null) {
            binding.lineItemsView.addLineItemSimple(getContext().getString(R.string.feeDetailsLateFee), CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(),
                    loanOffer.getLateFee()), null, R.font.regular, R.dimen.lineItemTextSize, true);
        } else if (loanOffer.getLateFee() > 0) {
            binding.lineItemsView.addLineItemSimple(getContext().getString(R.string.feeDetailsLateFee), CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(),
                    loanOffer.getLateFee()), null, R.font.regular, R.dimen.lineItemTextSize, true);
        } else {
            binding.lineItemsView.addLineItemSimple(getContext().getString(R.string.feeDetailsLateFee), getContext().getString(R.string.feeDetailsNoLateFee), null, R.font.regular, R.dimen.lineItemTextSize, true);
        }

        if (loanOffer.isDisbursedViaMobileMoney()) {
            binding.lineItemsView.addDivider(R.color.feeTableDivider);
            binding.lineItemsView.addLineItemSimple(getContext().getString(R.string.feeDetailsMobileMoneyLabel),
                    getResources().getString(R.string.feeDetailsMobileMoneyValue), null, R.font.regular, R.dimen.lineItemTextSize, true);
        }

        // At most one of these rows is added: a penalty row when there is a processing fee,
        // otherwise a fee row for mobile-money disbursement, and nothing when neither holds.
        if (loanOffer.getProcessingFee() != null) {
            binding.lineItemsView.addPenaltyRow();
        } else if (loanOffer.isDisbursedViaMobileMoney()) {
            binding.lineItemsView.addFeeRow();
        }

        // The disclaimer text comes from the captions, so it is added only when captions were
        // delivered.
        if (captions != null) {
            binding.lineItemsView.addDisclaimer(captions.getDisclaimer().getLocalizedText());
        }
    }

    private void inflateLayout(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = LoanLineItemsBinding.inflate(inflater, this, true);
    }

}
