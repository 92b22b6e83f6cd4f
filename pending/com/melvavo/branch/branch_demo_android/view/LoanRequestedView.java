/*
 * Displays a requested loan's principal, fee, balance, repayment schedule and auto-debit card
 * inside a LayoutWithTopShadow. inflateContent inflates the content into the given parent and
 * wraps it in a LoanRequestedViewHolder, and initLayout then binds the holder's views. bindDetails
 * fills the holder from a LoanOffer and an optional DebitCard, and the holder's getters let
 * callers reach its buttons and cards.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.DebitCard;
import co.dorrevia.core.data.model.FinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.helpers.AccountResolver;
import co.dorrevia.core.util.CurrencyFormatter;

public class LoanRequestedView extends LayoutWithTopShadow {


    private LoanRequestedViewHolder viewHolder;

    @Override
    protected void inflateContent(ViewGroup parent) {
        // Passing a parent makes inflate attach the layout to it and return the parent. The
        // holder's root is therefore that parent, not the layout's own top view.
        View rootView =
                LayoutInflater.from(getContext()).inflate(R.layout.view_loan_requested, parent);
        viewHolder = new LoanRequestedViewHolder(rootView);
    }

    public LoanRequestedViewHolder getViewHolder(){
        return viewHolder;
    }

    public LoanRequestedView(Context context) {
        super(context);
    }

    public LoanRequestedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initLayout(Context context, AttributeSet attrs) {
        super.initLayout(context, attrs);
        // viewHolder is assigned only in inflateContent. If that has not run by this point,
        // viewHolder.root throws NullPointerException.
        ButterKnife.bind(viewHolder, viewHolder.root);
    }

    public void bindDetails(LoanOffer offer, FinancialAccount customerAccount, DebitCard defaultCard){
        viewHolder.principalCardItemView.setValue(
                CurrencyFormatter.format(offer.getAmountPrincipal()));
        viewHolder.interestCardItemView.setValue(
                CurrencyFormatter.format(offer.getAmountFee()));
        viewHolder.balanceCardItemView.setValue(
                CurrencyFormatter.format(offer.getBalance()));

        // With no scheduled repayments the schedule row keeps whatever it showed before. Otherwise
        // exactly one payment selects the singular format, e.g. 1 gives
        // loan_requested_payments_singular and 3 gives loan_requested_payments. Both formats are
        // filled with the count and the schedule summary.
        if (offer.getScheduledRepayments().size() > 0){
            int payments = offer.getNumRepayments();
            int formatId = (payments == 1 ? R.string.loan_requested_payments_singular : R.string.loan_requested_payments);

            String repaymentText =
                    getResources().getString(formatId, offer.getNumRepayments(),
                            AccountResolver.scheduleSummary(getContext(), offer));
            viewHolder.repaymentScheduleCardItemView.setValueWithLink(repaymentText, true);
        }

        // A null card hides the whole auto-debit card. Otherwise the card is shown with its last
        // four digits as a link.
        if (defaultCard != null){
            viewHolder.autoDebitCardView.setVisibility(VISIBLE);
            viewHolder.autoDebitCardItemView.setValueWithLink(defaultCard.getCardLastFourWithDash(), true);
        } else {
            viewHolder.autoDebitCardView.setVisibility(GONE);
        }
    }

    /**
     * The fields are package-private so ButterKnife can assign them by id after construction. root
     * is the view they are looked up in.
     */
    public class LoanRequestedViewHolder{
        CardItemView principalCardItemView;
        CardItemView interestCardItemView;
        CardItemView balanceCardItemView;
        CardView paymentsCardView;
        CardItemView repaymentScheduleCardItemView;
        CardView autoDebitCardView;
        CardItemView autoDebitCardItemView;
        TextView processTextView;
        Button manageAccountButton;

        final View root;

        public LoanRequestedViewHolder(View root){
            this.root = root;
        }

        public CardView getAutoDebitCardView() {
            return autoDebitCardView;
        }

        public Button getManageAccountButton() {
            return manageAccountButton;
        }

        public CardView getPaymentsCardView() {
            return paymentsCardView;
        }

        public TextView getProcessTextView() {
            return processTextView;
        }
    }
}
