/*
 * Pairs a LoanOfferPickerView with a LoanTermsCardView so the card shows the picked offer.
 * initLayout binds the holder and registers this view as a selection listener. bindOffers loads
 * the picker and shows its first offer, and picker clicks reach onOfferSelected.
 * bindOffersWithSelection swaps the selected offer in place.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.helpers.AppInfo;

public class TelnoNixView extends LayoutWithTopShadow implements LoanOfferPickerView.OfferSelectionListener{


    private TelnoNixViewHolder viewHolder;
    private LoanOffer[] offers;

    @Override
    protected void inflateContent(ViewGroup parent) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_loan_offers, parent);
        viewHolder = new TelnoNixViewHolder(rootView);
    }

    public TelnoNixViewHolder getViewHolder(){
        return viewHolder;
    }

    public TelnoNixView(Context context) {
        super(context);
    }

    public TelnoNixView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initLayout(Context context, AttributeSet attrs) {
        super.initLayout(context, attrs);
        ButterKnife.bind(viewHolder, viewHolder.root);
        // Registering here means each circle click in the picker updates the terms card through
        // onOfferSelected.
        viewHolder.pickerView.addListener(this);
    }

    public void bindOffers(LoanOffer[] offers, AppInfo displayInfo) {
        this.offers = offers;

        viewHolder.pickerView.setOffers(offers, displayInfo);

        // setOffers resets the selection to index 0, so the card starts with the first offer.
        viewHolder.termsCardView.setLoanOffer(viewHolder.pickerView.getSelectedLoanOffer());
    }

    public void bindOffersWithSelection(LoanOffer[] offers, LoanOffer selectedOffer){
        this.offers = offers;
        // The picker keeps the array it received in bindOffers, and only its currently selected
        // slot is replaced with selectedOffer. The offers passed here are kept only in this view's
        // own field.
        viewHolder.pickerView.setSelectedOffer(selectedOffer);
        viewHolder.termsCardView.setLoanOffer(viewHolder.pickerView.getSelectedLoanOffer());
    }

    @Override
    public void onOfferSelected(LoanOffer offer) {
        viewHolder.termsCardView.setLoanOffer(offer);
    }

    public static class TelnoNixViewHolder{

        LoanOfferPickerView pickerView;
        LoanTermsCardView termsCardView;
        final View root;

        TelnoNixViewHolder(View root){
            this.root = root;
        }

        public LoanOfferPickerView getPickerView() {
            return pickerView;
        }

        public LoanTermsCardView getTermsCardView() {
            return termsCardView;
        }
    }
}
