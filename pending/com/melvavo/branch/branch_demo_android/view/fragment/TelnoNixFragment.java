/*
 * Shows loan offers grouped by principal amount. A picker chooses the amount, and where that
 * amount has several offers, a dialog chooses among them; the screen then opens the request or
 * details screens. loadOffers runs in onCreate and again when needed: it reads offers from the
 * loan data store and rebuilds offersByAmount and offersArray through LoanOfferGrouper, and
 * onViewCreated binds offersArray to the view. The terms dialog is created in showTermsDialog and
 * released in onTermsDialogResult. The term picker is enabled only while the selected amount maps
 * to more than one offer.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.api.model.UserAccountDetails;
import com.melvavo.branch.branch_demo_android.helpers.AppInfo;
import com.melvavo.branch.branch_demo_android.logic.LoanOfferGrouper;
import com.melvavo.branch.branch_demo_android.navigation.AccountActions;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.LoanOfferPickerView;
import com.melvavo.branch.branch_demo_android.view.TelnoNixView;
import com.melvavo.branch.branch_demo_android.view.PickerStyledEditText;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TelnoNixFragment extends BaseFragment
    implements DialogCallback, LoanOfferPickerView.OfferSelectionListener, PickerStyledEditText.PickerListener {
  AccountActions navigator;
  AppInfo appInfo;
  BannerView bannerView;
  TelnoNixView telnoNixView;
  private LoanOfferTermsPickerDialogFragment termsDialog;
  /**
   * Keyed by principal amount in insertion order; each list holds the offers that share that
   * principal.
   */
  private LinkedHashMap<Float, List<LoanOffer>> offersByAmount;
  private List<LoanOffer> telnoNix;
  /**
   * One offer per picker entry. onTermsDialogResult overwrites entries in place with the chosen
   * offer.
   */
  private LoanOffer[] offersArray;

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_loan_offers;
  }

  private void loadOffers() {
    telnoNix = loanDataStore.getTelnoNixResponse().getTelnoNix();
    LoanOfferGrouper grouper = new LoanOfferGrouper(telnoNix);
    offersByAmount = grouper.getOffersByAmount();
    offersArray = grouper.getDisplayOffers().toArray(new LoanOffer[0]);
  }

  private boolean isCurrencyMismatch() {
    // An unset or empty offer array gives null, which makes the method report no mismatch.
    String offerCurrency = (offersArray != null && offersArray.length > 0) ? offersArray[0].getCurrency() : null;
    UserAccountDetails userAccountDetails = getAccountStore().getUserAccountDetails();

    if (userAccountDetails != null && userAccountDetails.getFinancialAccount() != null && offerCurrency != null) {
      // An offer currency that differs from the account currency gives true, which makes onStart
      // reload and rebind the offers.
      return !offerCurrency.equals(userAccountDetails.getFinancialAccount().getAccountCurrency());
    } else {
      return false;
    }
  }

  private boolean hasMultipleTerms() {
    LoanOfferPickerView offerPickerView = telnoNixView.getViewHolder().getOfferPicker();
    LoanOffer selectedLoanOffer = offerPickerView.getSelectedLoanOffer();
    // The float principal is boxed as a Float key, so the lookup matches only a key equal to it
    // under Float.equals.
    List<LoanOffer> availableTelnoNix = offersByAmount.get(selectedLoanOffer.getAmountPrincipal());
    return availableTelnoNix != null && availableTelnoNix.size() > 1;
  }

  private void showTermsDialog() {
    // While termsDialog is non-null, further picker clicks do not open another dialog;
    // onTermsDialogResult sets it back to null.
    if (termsDialog == null) {
      termsDialog = new LoanOfferTermsPickerDialogFragment();
      // Calculate the selected index
      LoanOfferPickerView offerPickerView = telnoNixView.getViewHolder().getOfferPicker();
      LoanOffer selectedLoanOffer = offerPickerView.getSelectedLoanOffer();
      List<LoanOffer> availableTelnoNix = offersByAmount.get(selectedLoanOffer.getAmountPrincipal());
      int selectedIndex = 0;
      // Finds the entry that matches the current selection on days between repayments, repayment
      // count and fee; with no match, index 0 stays selected. Example: entries with 7 and 14 days,
      // the same count and fee, and a selection of 14 days give index 1.
      for (int i = 0; i < availableTelnoNix.size(); ++i) {
        LoanOffer loanOffer = availableTelnoNix.get(i);
        if (loanOffer.getDaysBtwnRepayments() == selectedLoanOffer.getDaysBtwnRepayments() &&
            loanOffer.getNumRepayments() == selectedLoanOffer.getNumRepayments() &&
            loanOffer.getAmountFee() == selectedLoanOffer.getAmountFee()) {
          selectedIndex = i;
          break;
        }
      }
      // The title, the offers serialized to a string and the starting index go to the dialog under
      // these argument keys.
      Bundle args = new Bundle();
      args.putString("com.melvavo.branch.branch_demo_android.view.fragment.BaseDialogFragment.extras.title",
          getString(R.string.loan_offer_select_terms_title));
      args.putString("com.melvavo.branch.branch_demo_android.view.fragment.LoanOfferTermsPickerDialogFragment.extras.offers",
          LoanOfferSerializer.serialize(availableTelnoNix));
      args.putInt("com.melvavo.branch.branch_demo_android.view.fragment.LoanOfferTermsPickerDialogFragment.extras.selectedIndex",
          selectedIndex);
      termsDialog.setArguments(args);
      termsDialog.show(getParentFragmentManager(), LoanOfferTermsPickerDialogFragment.class.getName());
    }
  }

  private void updateTermPicker() {
    // An enabled picker shows the select-terms hint; a single option shows the plain terms title
    // and stays disabled.
    if (hasMultipleTerms()) {
      telnoNixView.getViewHolder().getDetailsView().getTermPicker().setFieldEnabled(true);
      telnoNixView.getViewHolder().getDetailsView().getTermPicker().getTextInputLayout().setHint(getString(R.string.loan_offer_select_terms_title));
    } else {
      telnoNixView.getViewHolder().getDetailsView().getTermPicker().setFieldEnabled(false);
      telnoNixView.getViewHolder().getDetailsView().getTermPicker().getTextInputLayout().setHint(getString(R.string.loan_offer_terms_title));
    }
  }

  @Override
  public void onStart() {
    super.onStart();

    // Offers are reloaded and rebound here only when the first offer's currency differs from the
    // account's currency.
    if (isCurrencyMismatch()) {
      loadOffers();
      telnoNixView.bindOffers(offersArray, appInfo);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The fragment itself receives offer selections through onOfferSelected.
    telnoNixView.getViewHolder().getOfferPicker().addListener(this);
    // offersArray was filled by loadOffers in onCreate, which runs before onViewCreated.
    telnoNixView.bindOffers(offersArray, appInfo);
    telnoNixView.getViewHolder().getDetailsView().getRequestButton().setOnClickListener(v -> {
      LoanOffer loanOffer = telnoNixView.getViewHolder().getOfferPicker().getSelectedLoanOffer();
      analytics.track(EventAction.CLICKED, getScreenName(), "request_this_loan", new Property("loan_product_sku", loanOffer.getId()));
      navigator.openLoanRequest((MainActivity)getActivity(), loanOffer);
    });
    // Only ACTION_DOWN opens the details and consumes the touch; other actions return false and
    // pass on.
    telnoNixView.getViewHolder().getDetailsView().getLoanDetailsLayout().setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        LoanOffer loanOffer = telnoNixView.getViewHolder().getOfferPicker().getSelectedLoanOffer();
        analytics.track(EventAction.CLICKED, getScreenName(), "loan_details");
        navigator.openLoanDetails((MainActivity)getActivity(), loanOffer);
        return true;
      }
      return false;
    });
    // This second listener refreshes the term picker on each selection, so its enabled state
    // follows the newly chosen amount.
    telnoNixView.getViewHolder().getOfferPicker().addListener(loanOffer -> updateTermPicker());
    telnoNixView.getViewHolder().getDetailsView().getTermPicker().setListener(this);
    // The initial call sets the term picker for whichever offer is selected after binding.
    updateTermPicker();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    loadOffers();
  }

  @Override
  protected void trackScreenViewed() {
    List<String> skus = new ArrayList<>();
    // A null offer list gives an empty sku list rather than skipping the event.
    if (telnoNix != null) {
      for (LoanOffer loanOffer : telnoNix) {
        skus.add(loanOffer.getId());
      }
    }
    analytics.track(EventAction.VIEWED, getScreenName(), new Property("loan_product_skus", skus));
  }

  @Override
  public void onTermsDialogResult(String tag, boolean cancelled) {
    // If the dialog is missing, was cancelled or the view is gone, the update is skipped, but
    // termsDialog is cleared in every case so the next click can open a new dialog.
    if (termsDialog != null && !cancelled && telnoNixView != null) {
      LoanOffer selectedOffer = termsDialog.getSelectedLoanOffer();
      // Reloading first resets offersByAmount and offersArray from the store, so only this
      // choice's reordering applies.
      loadOffers();
      List<LoanOffer> availableTelnoNix = offersByAmount.get(selectedOffer.getAmountPrincipal());
      // Rebuilds the amount's list with the chosen offer first and the rest after it, skipping
      // entries that match its days, count and fee. Example: options A, B, C with B chosen become
      // B, A, C.
      List<LoanOffer> selectedOffers = new ArrayList<>(availableTelnoNix.size());
      selectedOffers.add(selectedOffer);
      for (LoanOffer loanOffer : availableTelnoNix) {
        if (!(loanOffer.getDaysBtwnRepayments() == selectedOffer.getDaysBtwnRepayments() &&
            loanOffer.getNumRepayments() == selectedOffer.getNumRepayments() &&
            loanOffer.getAmountFee() == selectedOffer.getAmountFee())) {
          selectedOffers.add(loanOffer);
        }
      }
      offersByAmount.put(selectedOffer.getAmountPrincipal(), selectedOffers);
      // Float.compare finds each entry with this principal and replaces it with the chosen offer,
      // so that amount's picker entry now carries the chosen terms.
      for (int i = 0; i < offersArray.length; ++i) {
        if (Float.compare(offersArray[i].getAmountPrincipal(), selectedOffer.getAmountPrincipal()) == 0) {
          offersArray[i] = selectedOffer;
        }
      }
      telnoNixView.getViewHolder().getOfferPicker().setSelectedOffer(selectedOffer);
      telnoNixView.bindOffersWithSelection(offersArray, selectedOffer);
      analytics.track(EventAction.SELECTED, getScreenName(), "terms_option", new Property("loan_product_sku", selectedOffer.getId()));
    }
    termsDialog = null;
  }

  @Override
  public void onOfferSelected(LoanOffer loanOffer) {
    analytics.track(EventAction.SELECTED, getScreenName(), "loan_offer", new Property("loan_product_sku", loanOffer.getId()));
    telnoNixView.getViewHolder().getDetailsView().setLoanOffer(loanOffer);
  }

  @Override
  public void onTermPickerClicked(PickerStyledEditText termPicker) {
    // Only show the picker if there are multiple terms for this amount
    if (hasMultipleTerms()) {
      analytics.track(EventAction.CLICKED, getScreenName(), "terms_dropdown");
      showTermsDialog();
    }
  }

  @Override
  public boolean showsBackButton() {
    return true;
  }

  @Override
  public int getTitleResId() {
    return R.string.loan_title;
  }

  @Override
  public String getScreenName() {
    return "loan_offers";
  }
}
