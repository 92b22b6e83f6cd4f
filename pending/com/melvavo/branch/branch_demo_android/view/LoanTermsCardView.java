/*
 * Presents one loan offer's terms as a card: the term text in a picker plus a list of amount lines
 * ending in the total due. setLoanOffer clears the line list and rebuilds it from the offer, so it
 * can be called again whenever the selection changes. The getters expose the picker, the details
 * link and the request button to callers.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.helpers.AccountResolver;
import com.melvavo.branch.branch_demo_android.helpers.FontStyles;

public class LoanTermsCardView extends CardView{
    PickerStyledEditText termPicker;
    LoanDetailsLineItemsView lineItemsView;
    BranchLinkText detailsLayout;
    Button requestButton;

    public LoanTermsCardView(Context context) {
        super(context);
        initViews(context);
    }

    public LoanTermsCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context){
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_loan_terms_card, this, true);
        // Inflating into this card with attachToRoot true returns the card, so the binding fills
        // the four fields on this instance.
        ButterKnife.bind(rootView);
    }

    public View getLoanDetailsLayout() {
        return detailsLayout;
    }

    public Button getRequestButton() {
        return requestButton;
    }

    public PickerStyledEditText getTermPicker() {
        return termPicker;
    }

    public void setLoanOffer(LoanOffer offer) {
        lineItemsView.removeAllViews();
        // Set the term description
        String currencySymbol = offer.getCurrencySymbol();
        String termsText = AccountResolver.termsSummary(getContext(), offer);
        String termsSubbedCurrency = termsText.replace(currencySymbol, currencySymbol.toUpperCase());
        termPicker.setText(termsSubbedCurrency);

        // With a processing fee, the lines are fee, disbursement, interest with a plus sign, then
        // total. Without one, the lines are interest with no sign, then total.
        boolean hasProcessingFee = (offer.getProcessingFee() != null);

        if (hasProcessingFee) {
            float processingFeeAmount = 0;
            String processingFeeText;
            if (offer.getProcessingFeeTax() != null) {
                processingFeeText =
                        String.format("%s + %s", offer.getProcessingFee().getName(), offer.getProcessingFeeTax().getName());
                processingFeeAmount = offer.getProcessingFeeTax().getAmount();
            } else {
                processingFeeText = offer.getProcessingFee().getName();
            }
            // When a tax is present it is folded into the same line, e.g. fee 50 and tax 8 give a
            // single 58 labelled with both names.
            float fee = offer.getProcessingFee().getAmount() + processingFeeAmount;
            lineItemsView.addLineItem(processingFeeText, fee, "-",
                    FontStyles.FontWeight.FONT_BOOK, R.dimen.loan_terms_text);

            lineItemsView.addLineItem(getContext().getString(R.string.loan_terms_line_disbursement_amount),
                    offer.getAmountDisbursement(), "", FontStyles.FontWeight.FONT_BOLD, R.dimen.loan_terms_text);

        }

        lineItemsView.addLineItem(this.getContext().getString(R.string.loan_terms_line_interest),
                offer.getAmountFee(),
                (hasProcessingFee ? "+" : ""),
                FontStyles.FontWeight.FONT_BOOK, R.dimen.loan_terms_text);

        // The total is principal plus interest only, e.g. 1000 and 150 give 1150. The processing
        // fee does not enter it.
        lineItemsView.addLineItem(this.getContext().getString(R.string.loan_terms_line_total_amount_due), offer.getAmountPrincipal() + offer.getAmountFee(), "",
                FontStyles.FontWeight.FONT_BOLD, R.dimen.loan_terms_total_text);
    }
}
