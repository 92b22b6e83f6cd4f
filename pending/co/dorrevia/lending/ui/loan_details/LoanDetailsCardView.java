package co.dorrevia.lending.ui.loan_details;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.binding.LoanDetailsCardBinding;
import app.loan.format.LoanOfferFormatterKt;
import res.Strings;

import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.ui.widget.SproutLinkView;
import co.dorrevia.core.util.CurrencyFormatter;

import lang.RepaymentCallbacks;

import theme.ColorRes;
import theme.DimenRes;
import theme.FontNames;

/**
 * Summary card showing principal, an optional processing-fee block with the disbursed amount, fee,
 * an optional late fee, and total.
 */
public class LoanDetailsCardView extends CardView {

    private LoanDetailsCardBinding binding;

    private boolean showDisbursementDisclaimer;

    public LoanDetailsCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public void setLoanOffer(LoanOffer loanOffer) {
        // The card is cleared first, so repeated calls replace the rows rather than append to
        // them.
        binding.lineItemsView.removeAllViews();
        binding.lineItemsView.addLineItemSimple(getContext().getString(Strings.loanDetailsPrincipal),
                CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(), loanOffer.getAmountPrincipal()),
                "", FontNames.regular, ColorRes.lineItemText, false);

        if (loanOffer.getProcessingFee() != null) {
            RepaymentCallbacks<String, Spannable> processingFee = LoanOfferFormatterKt.getProcessingFeeText(loanOffer, true);
            // The processing-fee and tax rows pass "-" in the third slot, where the other rows
            // pass "".
            binding.lineItemsView.addLineItem(loanOffer.getProcessingFee().getName(), processingFee.getFirst(), "-", FontNames.regular,
                    ColorRes.lineItemText, false, null, null, processingFee.getSecond(),
                    LoanOfferFormatterKt.getPromoOrReferralText(getContext(), loanOffer));

            if (loanOffer.getProcessingFeeTax() != null) {
                RepaymentCallbacks<String, Spannable> processingFeeTax = LoanOfferFormatterKt.getProcessingFeeTaxText(loanOffer, true);
                binding.lineItemsView.addLineItem(loanOffer.getProcessingFeeTax().getName(), processingFeeTax.getFirst(), "-", FontNames.regular,
                        ColorRes.lineItemText, false, null, null, processingFeeTax.getSecond(),
                        LoanOfferFormatterKt.getPromoOrReferralText(getContext(), loanOffer));
            }
            // With a processing fee, the disbursed amount sits between this divider and the one
            // below. Without one, only the divider below follows the principal.
            binding.lineItemsView.addDivider(DimenRes.cardDivider);

            RepaymentCallbacks<String, Spannable> disbursedAmount = LoanOfferFormatterKt.getDisbursedAmountText(loanOffer);
            binding.lineItemsView.addLineItem(getContext().getString(Strings.loanDetailsDisbursedAmount), disbursedAmount.getFirst(), "",
                    FontNames.emphasized, ColorRes.lineItemText, true, null, null, disbursedAmount.getSecond(), null);
        }
        binding.lineItemsView.addDivider(DimenRes.cardDivider);

        binding.lineItemsView.addLineItemSimple(getContext().getString(Strings.loanDetailsFee),
                CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(), loanOffer.getAmountFee()),
                "", FontNames.regular, ColorRes.lineItemText, false);
        binding.lineItemsView.addDivider(DimenRes.cardDivider);

        // A late fee of zero or less omits both this row and its divider.
        if (loanOffer.getLateFee() > 0) {
            binding.lineItemsView.addLineItemSimple(getContext().getString(Strings.loanDetailsLateFee),
                    CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(), loanOffer.getLateFee()), "", FontNames.regular,
                    ColorRes.lineItemText, false);
            binding.lineItemsView.addDivider(DimenRes.cardDivider);
        }

        // Total is principal plus fee only, leaving out the processing fee and late fee; e.g.
        // principal 1000 and fee 150 show 1150.
        binding.lineItemsView.addLineItemSimple(getContext().getString(Strings.loanDetailsTotal),
                CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(),
                        loanOffer.getAmountPrincipal() + loanOffer.getAmountFee()), "", FontNames.emphasized,
                ColorRes.lineItemText, true);

        // The flag is read at call time, so setShowDisbursementDisclaimer must be called before
        // setLoanOffer for the penalty row to change.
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
