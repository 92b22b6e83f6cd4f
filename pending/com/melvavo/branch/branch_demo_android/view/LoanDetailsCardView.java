/*
 * A card that lists a loan offer's terms: principal, any processing fee and tax with the resulting
 * disbursement amount, interest, and the total due. The constructors inflate the card layout and
 * bind lineItemsView and linkText. setLoanOffer rebuilds the rows on each call, and the setters
 * control the disclaimer and the fee-details link. setShowDisbursementDisclaimer has to be called
 * before setLoanOffer, because its flag is read only while the rows are built.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.helpers.FontStyles.FontWeight;

public class LoanDetailsCardView extends CardView {
  private boolean showDisbursementDisclaimer;
  LoanDetailsLineItemsView lineItemsView;
  BranchLinkText linkText;

  public LoanDetailsCardView(Context context) {
    super(context);
    bindViews(context);
  }

  public LoanDetailsCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    bindViews(context);
  }

  private void bindViews(Context context) {
    ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_loan_details_card, this, true));
  }

  public LoanDetailsLineItemsView getLineItemsView() {
    return lineItemsView;
  }

  public BranchLinkText getLinkText() {
    return linkText;
  }

  public void setLoanOffer(LoanOffer loanOffer) {
    // Clearing first lets setLoanOffer be called again with a new offer without doubling the rows.
    lineItemsView.removeAllViews();
    lineItemsView.addLineItem(getContext().getString(R.string.loan_details_principal), loanOffer.getAmountPrincipal(), "",
        FontWeight.FONT_BOOK, R.dimen.loan_terms_text);
    // Fee and tax rows carry a "-" prefix and interest a "+" prefix, so they show as deductions
    // and an addition.
    if (loanOffer.getProcessingFee() != null) {
      lineItemsView.addLineItem(loanOffer.getProcessingFee().getName(),
          loanOffer.getProcessingFee().getAmount(), "-", FontWeight.FONT_BOOK,
          R.dimen.loan_terms_text);
      if (loanOffer.getProcessingFeeTax() != null) {
        lineItemsView.addLineItem(loanOffer.getProcessingFeeTax().getName(),
            loanOffer.getProcessingFeeTax().getAmount(), "-", FontWeight.FONT_BOOK,
            R.dimen.loan_terms_text);
      }
      lineItemsView.addDivider(R.color.separator_gray);
      int labelResId = showDisbursementDisclaimer ? R.string.loan_terms_line_disbursement_amount_with_disclaimer : R.string.loan_terms_line_disbursement_amount;
      lineItemsView.addLineItem(labelResId,
          loanOffer.getAmountDisbursement(), "", FontWeight.FONT_BOLD, R.dimen.loan_terms_text);
    }
    lineItemsView.addLineItem(R.string.loan_terms_line_interest, loanOffer.getAmountFee(), "+",
        FontWeight.FONT_BOOK, R.dimen.loan_terms_text);
    lineItemsView.addDivider(R.color.bright_blue);
    // The total is principal plus interest only; processing fee and tax do not enter it, so a
    // principal of 1000 and interest of 150 give 1150.
    lineItemsView.addLineItem(R.string.loan_terms_line_total_amount_due, loanOffer.getAmountPrincipal() + loanOffer.getAmountFee(),
        "", FontWeight.FONT_BOLD, R.dimen.loan_terms_total_text);

    if (showDisbursementDisclaimer) {
      lineItemsView.addDisbursementDisclaimer();
    }
  }

  public void setShowDisbursementDisclaimer(boolean showDisbursementDisclaimer) {
    this.showDisbursementDisclaimer = showDisbursementDisclaimer;
  }

  /**
   * GONE also takes the link out of layout, unlike INVISIBLE.
   */
  public void setShowFeeDetailsLink(boolean showFeeDetailsLink) {
    linkText.setVisibility(showFeeDetailsLink ? View.VISIBLE : View.GONE);
  }
}
