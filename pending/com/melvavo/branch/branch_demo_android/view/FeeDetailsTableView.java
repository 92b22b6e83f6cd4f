/*
 * Shows a loan offer's fee breakdown as a vertical list of label/amount rows and dividers. Each
 * constructor inflates the table layout into this view and binds lineItemsView through
 * ButterKnife, and setLoanOffer then appends rows to that list. Which rows appear depends on
 * whether the offer has a processing fee and whether it is disbursed via mobile money.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.helpers.FontStyles.FontWeight;

public class FeeDetailsTableView extends LinearLayout {
  LoanDetailsLineItemsView lineItemsView;

  public FeeDetailsTableView(Context context) {
    super(context);
    bindViews(context);
  }

  public FeeDetailsTableView(Context context, AttributeSet attrs) {
    super(context, attrs);
    bindViews(context);
  }

  /**
   * With the third argument true, inflate attaches the layout and returns this view, so
   * ButterKnife binds this object's fields from its own children.
   */
  private void bindViews(Context context) {
    ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_fee_details_table, this, true));
  }

  /**
   * Rows are appended after any already in lineItemsView; nothing is cleared here first.
   */
  public void setLoanOffer(LoanOffer loanOffer) {
    // With a processing fee, the fee, its optional tax and the bold disbursement amount come first
    // and are closed by a divider, and the origination-fee row further down is skipped.
    if (loanOffer.getProcessingFee() != null) {
      lineItemsView.addLineItem(loanOffer.getProcessingFee().getName(),
          loanOffer.getProcessingFee().getAmount(), null, FontWeight.FONT_BOOK,
          R.dimen.loan_terms_text);
      if (loanOffer.getProcessingFeeTax() != null) {
        lineItemsView.addLineItem(loanOffer.getProcessingFeeTax().getName(),
            loanOffer.getProcessingFeeTax().getAmount(), null, FontWeight.FONT_BOOK,
            R.dimen.loan_terms_text);
      }
      lineItemsView.addLineItem(R.string.loan_terms_line_disbursement_amount_with_disclaimer,
          loanOffer.getAmountDisbursement(), "", FontWeight.FONT_BOLD,
          R.dimen.loan_terms_text);
      lineItemsView.addDivider(R.color.separator_gray);
    }
    lineItemsView.addLineItem(R.string.fee_details_table_row_interest, loanOffer.getAmountFee(),
        null, FontWeight.FONT_BOOK, R.dimen.loan_terms_text);
    lineItemsView.addDivider(R.color.separator_gray);
    // Percentage rows are built by string concatenation, so a rate of 12.5 shows as 12.5%.
    lineItemsView.addLineItem(getContext().getString(R.string.fee_details_table_row_interest_equivalent), loanOffer.getFeeRate() + "%",
        null, FontWeight.FONT_BOOK, R.dimen.loan_terms_text);
    lineItemsView.addLineItem(getContext().getString(R.string.fee_details_table_row_interest_equivalent_monthly),
        loanOffer.getFeeMonthlyRate() + "%", null, FontWeight.FONT_BOOK, R.dimen.loan_terms_text);
    lineItemsView.addLineItem(getContext().getString(R.string.fee_details_table_row_apr),
        loanOffer.getFeeApr() + "%", null, FontWeight.FONT_BOOK, R.dimen.loan_terms_text);
    lineItemsView.addDivider(R.color.separator_gray);
    lineItemsView.addLineItem(R.string.fee_details_table_row_late_fees, loanOffer.getLateFee(),
        null, FontWeight.FONT_BOOK, R.dimen.loan_terms_text);
    if (loanOffer.getProcessingFee() == null) {
      lineItemsView.addLineItem(R.string.fee_details_table_row_origination_fees,
          loanOffer.getOriginationFee(), null, FontWeight.FONT_BOOK, R.dimen.loan_terms_text);
    }
    if (loanOffer.isDisbursedViaMobileMoney()) {
      lineItemsView.addDivider(R.color.separator_gray);
      // Carrier charges show a fixed resource string, upper-cased, in place of an amount.
      lineItemsView.addLineItem(
          getContext().getString(R.string.fee_details_table_row_carrier_charges),
          getResources().getString(R.string.fee_details_table_row_carrier_charges_value).toUpperCase(),
          null,
          FontWeight.FONT_BOOK,
          R.dimen.loan_terms_text);
    }
    // Only one closing note is added: when both conditions hold, the disbursement disclaimer wins
    // over the payment notice.
    if (loanOffer.getProcessingFee() != null) {
      lineItemsView.addDisbursementDisclaimer();
    } else if (loanOffer.isDisbursedViaMobileMoney()) {
      lineItemsView.addPaymentNotice();
    }
  }
}
