/*
 * Shows one loan offer as a stack of labelled amount rows: principal, fee, an optional
 * disbursement row and the balance, separated by dividers. Each call to showLoanOffer clears the
 * rows and rebuilds them, so the view always reflects the most recent offer. When a disbursement
 * row appears, its amount comes from the promo code offer, then the referral bonus offer, then the
 * offer's own disbursement amount. Each of the first two is used only when it is present and
 * non-zero.
 */
package co.dorrevia.lending.ui.loan_requested;

import com.melvavo.branch.branch_demo_android.R;
import app.binding.ConstraintLoanLineItemsBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import app.deeplink.ResourceIds;

import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.util.CurrencyFormatter;


public class LoanRequestedView extends RelativeLayout {
    ConstraintLoanLineItemsBinding binding;

    public LoanRequestedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ConstraintLoanLineItemsBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void showLoanOffer(LoanOffer loanOffer) {
        // Clearing first stops rows from piling up when the view is shown with a new offer.
        binding.lineItemsView.removeAllViews();
        binding.lineItemsView.addLineItemSimple(
                getContext().getString(R.string.principalLabel),
                CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(), loanOffer.getAmountPrincipal()),
                null,
                R.font.regular,
                R.dimen.lineItemTextSize,
                false
        );
        binding.lineItemsView.addDivider(R.color.backgroundLight);
        binding.lineItemsView.addLineItemSimple(
                getContext().getString(R.string.feeLabel),
                CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(), loanOffer.getAmountFee()),
                null,
                R.font.regular,
                R.dimen.lineItemTextSize,
                false
        );
        binding.lineItemsView.addDivider(R.color.backgroundLight);
        // When the processing fee is null, the disbursement row is skipped, but the light divider
        // above is still followed by the dark one.
        if (loanOffer.getProcessingFee() != null) {
            // A promo whose updated amount is zero counts as absent, and the check moves on to the
            // referral bonus.
            if (loanOffer.getPromoCodeOffer() != null && loanOffer.getPromoCodeOffer().getUpdatedDisbursedAmount().floatValue() != 0F) {
                binding.lineItemsView.addLineItemSimple(
                        getContext().getString(R.string.disbursementLabel),
                        CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(), loanOffer.getPromoCodeOffer().getUpdatedDisbursedAmount()),
                        null,
                        R.font.emphasized,
                        R.dimen.lineItemTextSize,
                        true
                );
            } else if (loanOffer.getReferralBonusOffer() != null && loanOffer.getReferralBonusOffer().getUpdatedDisbursedAmount() != 0D) {
                // This branch is reached when there is no promo, or the promo amount is zero, and
                // the referral bonus has a non-zero updated amount.
                binding.lineItemsView.addLineItemSimple(
                        getContext().getString(R.string.disbursementLabel),
                        CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(), loanOffer.getReferralBonusOffer().getUpdatedDisbursedAmount()),
                        null,
                        R.font.emphasized,
                        R.dimen.lineItemTextSize,
                        true
                );
            } else {
                // When neither adjustment applies, the row falls back to the offer's plain
                // disbursement amount.
                binding.lineItemsView.addLineItemSimple(
                        getContext().getString(R.string.disbursementLabel),
                        CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(), loanOffer.getAmountDisbursement()),
                        null,
                        R.font.emphasized,
                        R.dimen.lineItemTextSize,
                        true
                );
            }
        }
        // The dark divider sets the balance row apart as the emphasized closing total.
        binding.lineItemsView.addDivider(R.color.dividerDark);
        binding.lineItemsView.addLineItemSimple(
                getContext().getString(R.string.balanceLabel),
                CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(), loanOffer.getBalance()),
                null,
                R.font.emphasized,
                R.dimen.lineItemTextSize,
                true
        );
    }
}
