/*
 * Connects a TelnoNixViewHolder to the offer picker and terms card found under a root view. bind
 * assigns both fields by resource id and returns an unbinder that nulls them. unbind clears its
 * target afterwards, so a second call throws.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class TelnoNixView$TelnoNixViewHolder$$ViewBinder<T extends TelnoNixView.TelnoNixViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    // The unbinder keeps the holder whose fields it will later clear.
    OffersViewHolderUnbinder<T> unbinder = createUnbinder(target);

    Object view;
    view = finder.findRequiredView(source, R.id.loan_offers_picker, "field 'pickerView'");
    // castView's return value is dropped. The cast on the next line sets pickerView and throws
    // ClassCastException for a view of another type.
    finder.castView((View) view, R.id.loan_offers_picker, "field 'pickerView'");
    target.pickerView = (LoanOfferPickerView) view;

    view = finder.findRequiredView(source, R.id.loan_offers_terms_card_view, "field 'termsCardView'");
    finder.castView((View) view, R.id.loan_offers_terms_card_view, "field 'termsCardView'");
    target.termsCardView = (LoanTermsCardView) view;

    return unbinder;
  }

  protected OffersViewHolderUnbinder<T> createUnbinder(T target) {
    return new OffersViewHolderUnbinder<T>(target);
  }

  protected static class OffersViewHolderUnbinder<T extends TelnoNixView.TelnoNixViewHolder> implements Unbinder {
    private T target;

    protected OffersViewHolderUnbinder(T target) {
      this.target = target;
    }

    protected void clearFields(T target) {
      target.pickerView = null;
      target.termsCardView = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran once.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(target);

      this.target = null;
    }
  }
}
