/*
 * Builds one horizontal table row for a loan offer. The constructor inflates the row layout into
 * the row itself and binds its child views. setLoanOffer then fills in the date, currency symbol,
 * amount and status text and keeps the offer for getLoanOffer. Repaid loans are drawn in the hint
 * colour with the paid label; every other status uses navy with the active label.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.api.model.LoanStatus;
import co.dorrevia.core.util.CurrencyFormatter;

public class LoanHistoryTableViewRow extends LinearLayout {
  TextView dateTextView;
  TextView currencyTextView;
  TextView amountTextView;
  TextView statusTextView;
  AppCompatImageView chevronImageView;
  private LoanOffer loanOffer;

  public LoanHistoryTableViewRow(Context context) {
    super(context);
    this.initView(context);
  }

  private void initView(Context context) {
    this.setOrientation(LinearLayout.HORIZONTAL);
    // With attach set to true, the layout's views are added under this row and the row itself is
    // returned, so ButterKnife.bind fills this row's fields. setLoanOffer relies on those fields
    // being non-null.
    ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_loan_history_table_row, this, true));
  }

  public LoanOffer getLoanOffer() {
    return loanOffer;
  }

  public void setLoanOffer(LoanOffer loanOffer) {
    this.loanOffer = loanOffer;
    // The disbursal date is shown when present; an offer without one falls back to its creation
    // date.
    String date = CurrencyFormatter.formatDate(loanOffer.getDateDisbursed() != null ? loanOffer.getDateDisbursed() : loanOffer.getCreatedAt());
    dateTextView.setText(date);
    currencyTextView.setText(loanOffer.getCurrencySymbol());
    amountTextView.setText(CurrencyFormatter.formatAmount(loanOffer.getAmountPrincipal()));
    // Both branches set all four colours and the status text, so calling setLoanOffer again fully
    // replaces the earlier look.
    if (loanOffer.getStatus() == LoanStatus.REPAID) {
      dateTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.hint_text, null));
      currencyTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.hint_text, null));
      amountTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.hint_text, null));
      statusTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.hint_text, null));
      statusTextView.setText(getContext().getString(R.string.loan_history_status_paid));
    } else {
      dateTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.navy, null));
      currencyTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.navy, null));
      amountTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.navy, null));
      statusTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.navy, null));
      statusTextView.setText(getContext().getString(R.string.loan_history_status_active));
    }
  }
}
