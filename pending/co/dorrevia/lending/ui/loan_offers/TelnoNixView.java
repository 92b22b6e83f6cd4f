/*
 * Shadowed container that inflates an offer selector and two loan-terms cards into the shadow
 * container and shows one card at a time. It binds the selector's current offer to whichever card
 * is active. binding is assigned only in onContainerReady, and every other method reads it, so
 * that callback must have run first.
 */
package co.dorrevia.lending.ui.loan_offers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.ui.LayoutWithTopShadow;

import app.modules.core.util.OfferRenderer;
import app.modules.lending.databinding.TelnoNixViewBinding;

public class TelnoNixView extends LayoutWithTopShadow {
  TelnoNixViewBinding binding;

  private LoanOffer[] offers;

  boolean experimental;

  public TelnoNixView(Context context) {
    super(context);
  }

  @Override protected void onContainerReady(ViewGroup shadow) {
    binding = TelnoNixViewBinding.inflate(LayoutInflater.from(getContext()), shadow, true);
  }

  /**
   * experimental starts false, so the plain card is used until setAsExperimental(true) is called.
   */
  public LoanTermsCardView getLoanTermsCardView() {
    if (!experimental) {
      return binding.loanTermsCard;
    } else {
      return binding.loanTermsExperimentalCard;
    }
  }

  public void setAsExperimental(boolean isExperimental) {
    experimental = isExperimental;
    if (experimental) {
      binding.loanTermsCard.setVisibility(View.GONE);
      binding.loanTermsExperimentalCard.setVisibility(View.VISIBLE);
    } else {
      binding.loanTermsCard.setVisibility(View.VISIBLE);
      binding.loanTermsExperimentalCard.setVisibility(View.GONE);
    }
  }

  public TelnoNixView(Context context, AttributeSet attrs){
    super(context, attrs);
  }

  /**
   * Gives the selector the offers first, then binds whatever the selector reports as selected, so
   * the card matches the selector's choice rather than a particular element of the array.
   */
  public void showOffers(LoanOffer[] offers, OfferRenderer renderer, boolean expandCard, boolean usesLoc) {
    this.offers = offers;
    binding.offerSelector.setOffers(offers, renderer);
    getLoanTermsCardView().bindOffer(binding.offerSelector.getSelectedLoanOffer(), expandCard);
  }

  /**
   * Unlike showOffers, this always binds the card expanded.
   */
  public void selectOffer(LoanOffer[] offers, LoanOffer offer) {
    this.offers = offers;
    binding.offerSelector.selectOffer(offer);
    getLoanTermsCardView().bindOffer(binding.offerSelector.getSelectedLoanOffer(), true);
  }
}
