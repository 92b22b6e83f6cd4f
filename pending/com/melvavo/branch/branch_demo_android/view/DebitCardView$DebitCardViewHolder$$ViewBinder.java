/*
 * Looks up the eight views of the debit-card form inside the source by resource id and assigns
 * each to the matching DebitCardViewHolder field, cast to its widget type. These are the info
 * layout, four StyledEditText inputs (number, CVV, expiry month and expiry year), the security
 * message, the FAQ link text and the submit button. DebitCardView.initLayout calls this with the
 * holder's rootView as the source. The returned Binding keeps the holder until unbind nulls all
 * eight fields.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class DebitCardView$DebitCardViewHolder$$ViewBinder<T extends com.melvavo.branch.branch_demo_android.view.DebitCardView.DebitCardViewHolder> implements ViewBinder<T> {
  /**
   * Each field follows the same three steps: find the view by id within source, pass it to
   * castView with the field name used in its message, then cast it into the holder's field. The
   * finder's return value is cast to View.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Binding<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.debit_card_card_info_layout, "field 'cardInfoLayout'");
    finder.castView(view, R.id.debit_card_card_info_layout, "field 'cardInfoLayout'");
    target.cardInfoLayout = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.debit_card_number_edit_text, "field 'cardNumberEditText'");
    finder.castView(view, R.id.debit_card_number_edit_text, "field 'cardNumberEditText'");
    target.cardNumberEditText = (StyledEditText) view;
    view = (View) finder.findRequiredView(source, R.id.debit_card_cvv_edit_text, "field 'cvvEditText'");
    finder.castView(view, R.id.debit_card_cvv_edit_text, "field 'cvvEditText'");
    target.cvvEditText = (StyledEditText) view;
    view = (View) finder.findRequiredView(source, R.id.debit_card_expiry_month_edit_text, "field 'expiryMonthEditText'");
    finder.castView(view, R.id.debit_card_expiry_month_edit_text, "field 'expiryMonthEditText'");
    target.expiryMonthEditText = (StyledEditText) view;
    view = (View) finder.findRequiredView(source, R.id.debit_card_expiry_year_edit_text, "field 'expiryYearEditText'");
    finder.castView(view, R.id.debit_card_expiry_year_edit_text, "field 'expiryYearEditText'");
    target.expiryYearEditText = (StyledEditText) view;
    view = (View) finder.findRequiredView(source, R.id.debit_card_security_message_view, "field 'securityMessageView'");
    finder.castView(view, R.id.debit_card_security_message_view, "field 'securityMessageView'");
    target.securityMessageView = (SecurityMessageView) view;
    view = (View) finder.findRequiredView(source, R.id.debit_card_security_faq_link_text, "field 'faqButton'");
    finder.castView(view, R.id.debit_card_security_faq_link_text, "field 'faqButton'");
    target.faqButton = (BranchLinkText) view;
    view = (View) finder.findRequiredView(source, R.id.debit_card_button, "field 'button'");
    finder.castView(view, R.id.debit_card_button, "field 'button'");
    target.button = (Button) view;
    return unbinder;
  }

  protected Binding<T> createUnbinder(T target) {
    return new Binding<>(target);
  }

  protected static class Binding<T extends com.melvavo.branch.branch_demo_android.view.DebitCardView.DebitCardViewHolder> implements Unbinder {
    private T target;

    protected Binding(T target) {
      this.target = target;
    }

    /**
     * Nulls every field that bind set, so the holder no longer refers to the form's views after
     * unbinding. Being protected, a subclass Binding can override it.
     */
    protected void clearFields(T target) {
      target.cardInfoLayout = null;
      target.cardNumberEditText = null;
      target.cvvEditText = null;
      target.expiryMonthEditText = null;
      target.expiryYearEditText = null;
      target.securityMessageView = null;
      target.faqButton = null;
      target.button = null;
    }

    /**
     * unbind clears this.target after clearFields, so a second unbind throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }
  }
}
