/*
 * Renders a loan offer's terms inside a LinearLayout: a title, the repayment period, a summary
 * line, a column of line-item rows and an optional referral bonus banner. setLoanOffer rebuilds
 * the view on each call: it clears the rows, then adds them from the offer, so the same view can
 * be reused for another offer. A null offer leaves only the title in placeholder colour, and the
 * constructor uses this to start in that state. The disbursement account is separate state that
 * setLoanOffer reads, so it must be set before the offer for its row to show.
 */
package co.dorrevia.lending.ui.loan_terms;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.LineItemBinding;
import app.binding.LoanDetailsBinding2;
import app.deeplink.ResourceIds;
import app.loan.format.LoanOfferFormatterKt;

import androidx.core.content.ContextCompat;

import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.LoanOfferUtil;
import co.dorrevia.core.util.ViewExtensionsKt;
import co.dorrevia.lending.ui.loan_details.LoanDetailsLineItemsView;

import java.util.Objects;

import kotlin.Pair;


public final class LoanTermsView extends LinearLayout {

    /**
     * Inflated once in the constructor and reused by every later setLoanOffer call.
     */
    private LoanDetailsBinding2 binding;
    /**
     * Read only while setLoanOffer builds the rows; changing it later does not redraw anything.
     */
    private FinancialAccount disbursementAccount;

    public LoanTermsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoanTermsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToParent is true, so the inflated layout becomes this view's child.
        binding = LoanDetailsBinding2.inflate(LayoutInflater.from(context), this, true);
        // Leaves the view in its empty-offer state until a real offer is set.
        setLoanOffer(null);
    }

    /**
     * Null hides the whole banner. Otherwise the header goes in the note text, the first
     * description in the label and the second in the value, and any further entries are ignored.
     * For example, a one-entry list shows that entry as the label and hides the value. An empty or
     * null list blanks the label and hides the value.
     */
    private void setReferralBonusAppliedInfo(LoanOffer.ReferralBonusOffer referralBonusOffer) {
        if (referralBonusOffer == null) {
            LinearLayout referralOfferLayout = binding.lineItem.contentLayout;
            ViewExtensionsKt.hide(referralOfferLayout);
        } else {
            LineItemBinding referralLineItem = binding.lineItem;
            referralLineItem.noteText.setText(referralBonusOffer.getBannerHeader());
            if (referralBonusOffer.getBannerDescriptionList() == null
                    || referralBonusOffer.getBannerDescriptionList().isEmpty()) {
                // The label is cleared but left in its current visibility, unlike valueText, which
                // is hidden.
                referralLineItem.labelText.setText("");
                ViewExtensionsKt.hide(referralLineItem.valueText);
            } else {
                referralLineItem.labelText.setText(referralBonusOffer.getBannerDescriptionList().get(0));
                ViewExtensionsKt.show(referralLineItem.labelText);
                if (referralBonusOffer.getBannerDescriptionList().size() > 1) {
                    referralLineItem.valueText.setText(referralBonusOffer.getBannerDescriptionList().get(1));
                    ViewExtensionsKt.show(referralLineItem.valueText);
                } else {
                    ViewExtensionsKt.hide(referralLineItem.valueText);
                }
            }
            // Shown in every non-null case, because an earlier null offer may have hidden the
            // layout.
            ViewExtensionsKt.show(referralLineItem.contentLayout);
        }
    }

    public void setLoanOffer(LoanOffer loanOffer) {
        // Clears the earlier rows and dividers so that repeated calls do not stack duplicates.
        binding.lineItemsView.removeAllViews();

        if (loanOffer == null) {
            // No offer: show only the title
            binding.statusText.setVisibility(GONE);
            binding.dateText.setVisibility(VISIBLE);
            // Both branches set the colour, because the same view can switch between placeholder
            // and offer states.
            binding.dateText.setText(getContext().getString(R.string.loan_terms_title));
            binding.dateText.setTextColor(ContextCompat.getColor(getContext(), R.color.placeholder_text));

            // Hidden here; the offer branch makes it visible again.
            binding.amountText.setVisibility(GONE);
            setReferralBonusAppliedInfo(null);
        } else {
            // Use loan offer for values
            binding.statusText.setVisibility(VISIBLE);
            // The title moves from dateText to statusText once an offer exists, and dateText takes
            // the repayment period.
            binding.statusText.setText(getContext().getString(R.string.loan_terms_title));
            
            binding.dateText.setVisibility(VISIBLE);
            binding.dateText.setText(LoanOfferUtil.getRepaymentPeriodText(
                    getContext(),
                    loanOffer
            ));
            binding.dateText.setTextColor(ContextCompat.getColor(getContext(), R.color.terms_text));

            // Must be non-null: the summary replacement below calls toUpperCase on it. It is also
            // reused to format the fee and total rows.
            String currencySymbol = loanOffer.getCurrencySymbol();
            // String.replace upper-cases every occurrence. For example, a symbol "abc" in "abc 500
            // over 3 months, abc 50 fee" gives "ABC 500 over 3 months, ABC 50 fee".
            String termsString = LoanOfferUtil.getRepaymentSummary(
                    getContext(),
                    loanOffer
            );

            // Show the currency symbol in upper case within the terms text
            termsString = termsString.replace(currencySymbol, currencySymbol.toUpperCase());

            binding.amountText.setVisibility(VISIBLE);
            binding.amountText.setText(termsString);

            // Calculate payout breakdown
            boolean includeProcessingFee = loanOffer.getProcessingFee() != null;
            if (includeProcessingFee) {
                // The tax only changes the row label. The amount text always comes from
                // getProcessingFeeWithTaxText.
                boolean includeProcessingFeeTax = loanOffer.getProcessingFeeTax() != null;

                // Get calculated processing fee string
                String processingFeeLabel = loanOffer.getProcessingFee().getName();
                if (includeProcessingFeeTax) {
                    // For example, a fee named "Processing fee" with a tax named "Tax" gives the
                    // label "Processing fee + Tax".
                    processingFeeLabel += " + " + loanOffer.getProcessingFeeTax().getName();
                }
                // The first element becomes the row value and the second is passed on as the row's
                // learn-more text.
                Pair<String, Spannable> processingFeeData = LoanOfferFormatterKt.getProcessingFeeWithTaxText(loanOffer);
                String processingFeeString = processingFeeData.getFirst();
                Spannable processingFeeLearnMoreText = processingFeeData.getSecond();
                LoanDetailsLineItemsView lineItemsView = binding.lineItemsView;
                // Kotlin default-argument bridge: the mask marks the arguments that take their defaults
                LoanDetailsLineItemsView.addLineItemWithDefaults(
                        lineItemsView,
                        processingFeeLabel,
                        processingFeeString,
                        "-",
                        R.font.fee_row,
                        R.dimen.line_item_text_size,
                        false,
                        null,
                        null,
                        processingFeeLearnMoreText,
                        null,
                        736,
                        null
                );
                // A divider follows each row that is added.
                binding.lineItemsView.addDivider(R.color.divider);
            }

            // Get calculated disbursed string
            if (includeProcessingFee || disbursementAccount != null) {
                // Reached when a processing fee exists or an account is set. With neither, no
                // disbursed-amount row is added at all.
                Pair<String, Spannable> disbursedData = LoanOfferFormatterKt.getDisbursedAmountText(loanOffer);
                String disbursedString = disbursedData.getFirst();
                Spannable disbursedLearnMoreText = disbursedData.getSecond();
                // With an account, the row also gets the account label and the category's display
                // text, and requireNonNull throws if the account has no category.
                if (disbursementAccount != null) {
                    LoanDetailsLineItemsView lineItemsView = binding.lineItemsView;
                    LoanDetailsLineItemsView.addLineItemWithDefaults(
                            lineItemsView,
                            getContext().getString(R.string.disbursed_amount_label),
                            disbursedString,
                            "",
                            R.font.total_row,
                            R.dimen.line_item_text_size,
                            false,
                            getContext().getString(R.string.disbursement_account_label),
                            getContext().getString(Objects.requireNonNull(disbursementAccount.getAccountCategory()).getDisplayTextId()),
                            disbursedLearnMoreText,
                            null,
                            512,
                            null
                    );
                } else {
                    // Same row without the account label and value, so a different default mask is
                    // passed.
                    LoanDetailsLineItemsView lineItemsView = binding.lineItemsView;
                    LoanDetailsLineItemsView.addLineItemWithDefaults(
                            lineItemsView,
                            getContext().getString(R.string.disbursed_amount_label),
                            disbursedString,
                            "",
                            R.font.total_row,
                            R.dimen.line_item_text_size,
                            false,
                            null,
                            null,
                            disbursedLearnMoreText,
                            null,
                            736,
                            null
                    );
                }
                binding.lineItemsView.addDivider(R.color.divider);
            }

            // Fee row, then total repayment row
            LoanDetailsLineItemsView lineItemsView = binding.lineItemsView;
            // Added for every non-null offer. Its third argument is "+" only when a processing fee
            // row sits above it, and empty otherwise.
            LoanDetailsLineItemsView.addLineItemWithDefaults(
                    lineItemsView,
                    getContext().getString(R.string.loan_fee_label),
                    CurrencyFormatter.formatAmount(currencySymbol, loanOffer.getAmountFee()),
                    includeProcessingFee ? "+" : "",
                    R.font.fee_row,
                    R.dimen.line_item_text_size,
                    false,
                    null,
                    null,
                    null,
                    null,
                    992,
                    null
            );
            // Separates the fee row from the total row.
            binding.lineItemsView.addDivider(R.color.divider);

            // The total is principal plus fee only; the processing fee is not added. For example,
            // principal 1000 and fee 150 format as 1150 with the offer's symbol.
            lineItemsView = binding.lineItemsView;
            LoanDetailsLineItemsView.addLineItemWithDefaults(
                    lineItemsView,
                    getContext().getString(R.string.total_repayment_label),
                    CurrencyFormatter.formatAmount(
                            currencySymbol,
                            loanOffer.getAmountPrincipal() + loanOffer.getAmountFee()
                    ),
                    "",
                    R.font.total_row,
                    R.dimen.line_item_text_size,
                    false,
                    null,
                    null,
                    null,
                    null,
                    992,
                    null
            );
            // Set last; a null referral offer hides the banner.
            setReferralBonusAppliedInfo(loanOffer.getReferralBonusOffer());
        }
    }

    /**
     * Only stores the account. Call setLoanOffer afterwards so the disbursed row shows it.
     */
    public void setDisbursementAccount(FinancialAccount disbursementAccount) {
        this.disbursementAccount = disbursementAccount;
    }

    public FinancialAccount getDisbursementAccount() {
        return disbursementAccount;
    }

    /**
     * Returns the inner details layout from the binding, not this view itself.
     */
    public View getLoanTermsPicker() {
        return binding.detailsLayout;
    }
}
