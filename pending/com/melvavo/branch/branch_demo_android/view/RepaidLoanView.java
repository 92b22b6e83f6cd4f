/*
 * Shows a repaid loan's principal, fee and on-time repayment record inside a layout with a top
 * shadow. inflateContent inflates view_repaid_loan into the given holder and wraps the result in a
 * RepaidLoanViewHolder. initLayout then binds that holder's views with ButterKnife once
 * super.initLayout returns. setLoanOffer fills the three card items from a LoanOffer and uses
 * countOnTimePayments for the on-time figure. Callers reach the apply and transactions buttons
 * through getViewHolder.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.util.CurrencyFormatter;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import co.dorrevia.core.data.model.ScheduledRepayment;
import com.melvavo.branch.branch_demo_android.api.model.ScheduledRepaymentStatus;

public class RepaidLoanView extends LayoutWithTopShadow {

  private RepaidLoanViewHolder viewHolder;

  public RepaidLoanView(final Context context) {
    super(context);
  }

  public RepaidLoanView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void inflateContent(final ViewGroup holder) {
    // inflate with a root attaches the layout to holder and returns holder itself, so rootView is
    // the holder and not the top view of the layout.
    View content = LayoutInflater.from(getContext()).inflate(R.layout.view_repaid_loan, holder);
    viewHolder = new RepaidLoanViewHolder(content);
  }

  @Override
  protected void initLayout(final Context context, final AttributeSet attrs) {
    super.initLayout(context, attrs);

    // Must run after super.initLayout, because it reads viewHolder.rootView. If inflateContent has
    // not created viewHolder by then, this throws NullPointerException.
    ButterKnife.bind(viewHolder, viewHolder.rootView);
  }

  public RepaidLoanViewHolder getViewHolder() {
    return viewHolder;
  }

  /**
   * The on-time figure reads as paid-on-time count over the total number of scheduled repayments.
   */
  public void setLoanOffer(LoanOffer loanOffer) {
    // Requires the bind in initLayout to have run, because the card item fields are null before
    // that. Principal and fee are both formatted with CurrencyFormatter.formatAmount.
    viewHolder.principalCardItemView.setValue(CurrencyFormatter.formatAmount(loanOffer.getAmountPrincipal()));
    viewHolder.interestCardItemView.setValue(CurrencyFormatter.formatAmount(loanOffer.getAmountFee()));
    // For example, four scheduled repayments with three paid on time pass 3 and 4 as the format
    // arguments. An empty schedule passes 0 and 0.
    viewHolder.onTimePerformanceCardItemView.setValue(getContext()
        .getString(R.string.repaid_loan_on_time_payment_stats,
            countOnTimePayments(loanOffer),
            loanOffer.getScheduledRepayments().size()));
  }

  private int countOnTimePayments(LoanOffer loanOffer) {
    int countOnTimePayments = 0;

    // Only PAID_ONTIME counts. Any other status adds to the total but not to this count. An empty
    // schedule gives 0.
    for (ScheduledRepayment scheduledRepayment : loanOffer.getScheduledRepayments()) {
      if (scheduledRepayment.getStatus() == ScheduledRepaymentStatus.PAID_ONTIME) {
        countOnTimePayments++;
      }
    }

    return countOnTimePayments;
  }

  /**
   * An inner class, so each holder keeps a reference to its RepaidLoanView. Its package-private
   * fields are written and cleared by the generated binder.
   */
  public class RepaidLoanViewHolder {

    CardItemView principalCardItemView;
    CardItemView interestCardItemView;
    CardItemView onTimePerformanceCardItemView;
    Button applyButton;
    View transactionsButton;
    View rootView;

    public RepaidLoanViewHolder(View rootView) {
      this.rootView = rootView;
    }

    /**
     * Returns null before binding and again after unbind.
     */
    public Button getApplyButton() {
      return applyButton;
    }

    public View getTransactionsButton() {
      return transactionsButton;
    }
  }
}
