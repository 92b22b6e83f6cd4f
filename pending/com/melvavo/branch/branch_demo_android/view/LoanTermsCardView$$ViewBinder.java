/*
 * Connects a LoanTermsCardView to its four child views: the term picker, the line items view, the
 * details link and the request button. bind finds each one by resource id, assigns it to the
 * card's field and returns an unbinder that holds the card. unbind nulls all four fields and then
 * clears its own reference, so calling it twice throws IllegalStateException.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class LoanTermsCardView$$ViewBinder<T extends LoanTermsCardView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    TermsCardUnbinder<T> unbinder = createUnbinder(target);

    Object view;
    view = finder.findRequiredView(source, R.id.loan_terms_card_terms_picker, "field 'termPicker'");
    // castView's result is not kept. The cast on the next line sets the field and throws
    // ClassCastException if the view is of another type.
    finder.castView((View) view, R.id.loan_terms_card_terms_picker, "field 'termPicker'");
    target.termPicker = (PickerStyledEditText) view;

    view = finder.findRequiredView(source, R.id.loan_terms_line_items_view, "field 'lineItemsView'");
    finder.castView((View) view, R.id.loan_terms_line_items_view, "field 'lineItemsView'");
    target.lineItemsView = (LoanDetailsLineItemsView) view;

    // The details link is looked up under the button id but stored as a BranchLinkText.
    view = finder.findRequiredView(source, R.id.loan_terms_card_details_link_button, "field 'detailsLayout'");
    finder.castView((View) view, R.id.loan_terms_card_details_link_button, "field 'detailsLayout'");
    target.detailsLayout = (BranchLinkText) view;

    view = finder.findRequiredView(source, R.id.loan_terms_card_request_button, "field 'requestButton'");
    finder.castView((View) view, R.id.loan_terms_card_request_button, "field 'requestButton'");
    target.requestButton = (Button) view;

    return unbinder;
  }

  protected TermsCardUnbinder<T> createUnbinder(T target) {
    return new TermsCardUnbinder<T>(target);
  }

  protected static class TermsCardUnbinder<T extends LoanTermsCardView> implements Unbinder {
    private T target;

    protected TermsCardUnbinder(T target) {
      this.target = target;
    }

    protected void clearFields(T target) {
      target.termPicker = null;
      target.lineItemsView = null;
      target.detailsLayout = null;
      target.requestButton = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target marks bindings already released by an earlier unbind.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(target);

      this.target = null;
    }
  }
}
