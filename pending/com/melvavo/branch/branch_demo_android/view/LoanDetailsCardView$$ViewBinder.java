/*
 * Connects a LoanDetailsCardView to its layout. bind finds the required line-items view and the
 * fee-details link text by id, casts each to its field type and assigns it to the card. It then
 * returns an unbinder holding the card. unbind nulls both fields and releases the card; a repeat
 * unbind throws IllegalStateException because the held reference is already null.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class LoanDetailsCardView$$ViewBinder<T extends LoanDetailsCardView> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(Finder finder, final T target, Object source) {
    LoanDetailsCardViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.loan_details_card_line_items_view, "field 'lineItemsView'");
    finder.castView(view, R.id.loan_details_card_line_items_view, "field 'lineItemsView'");
    target.lineItemsView = (LoanDetailsLineItemsView) view;
    view = (View) finder.findRequiredView(source, R.id.loan_details_card_fee_details_link_text_view, "field 'linkText'");
    finder.castView(view, R.id.loan_details_card_fee_details_link_text_view, "field 'linkText'");
    target.linkText = (BranchLinkText) view;
    return unbinder;
  }

  /**
   * Keeping createUnbinder protected and apart from bind lets a subclass binder return its own
   * unbinder that clears more fields through clearFields.
   */
  protected LoanDetailsCardViewUnbinder<T> createUnbinder(T target) {
    return new LoanDetailsCardViewUnbinder<>(target);
  }

  protected static class LoanDetailsCardViewUnbinder<T extends LoanDetailsCardView> implements Unbinder {
    private T target;

    protected LoanDetailsCardViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.lineItemsView = null;
      target.linkText = null;
    }
  }
}
