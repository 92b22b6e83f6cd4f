/*
 * Inflates the plain loan terms card layout into itself and hands its four views to the fields the
 * parent class declares, so the parent's binding code can fill them; blink does nothing here.
 */
package co.dorrevia.lending.ui.loan_offers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import app.modules.lending.databinding.LoanTermsCardViewBinding;

public class LoanTermsCardViewImpl extends LoanTermsCardView {

  public LoanTermsCardViewImpl(Context context) {
    super(context);
    bindViews(context);
  }

  /**
   * Both constructors call this after the parent constructor, so either inflation path ends with
   * every inherited view field assigned.
   */
  private void bindViews(Context context) {
    LoanTermsCardViewBinding binding = LoanTermsCardViewBinding.inflate(LayoutInflater.from(context), this, true);
    titleText = binding.titleText;
    contentContainer = binding.contentContainer;
    detailsView = binding.detailsView;
    toggleView = binding.toggleView;
  }

  public LoanTermsCardViewImpl(Context context, AttributeSet attrs) {
    super(context, attrs);
    bindViews(context);
  }

  @Override public void blink() {
    // nop
  }

}
