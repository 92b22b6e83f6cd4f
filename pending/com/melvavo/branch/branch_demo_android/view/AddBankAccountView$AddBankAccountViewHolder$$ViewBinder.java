/*
 * Fills the six view fields of an AddBankAccountView.AddBankAccountViewHolder with views looked up
 * by layout id in the given source, and returns an unbinder that can null them once.
 * AddBankAccountView binds its holder against the holder's rootView in initLayout and at once uses
 * repaymentBankMessageTextView. It later drives actionButton, dynamicFieldsLayout, faqButton and
 * the SIM views, so the binding must come before any of that.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class AddBankAccountView$AddBankAccountViewHolder$$ViewBinder<T extends AddBankAccountView.AddBankAccountViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // This is created before any lookup. If a lookup or cast below throws, it is never returned,
    // and the fields set so far stay assigned.
    AddBankAccountView$AddBankAccountViewHolder$$ViewBinder.ViewUnbinder<T> viewBinder = createUnbinder(target);
    View view;
    // Unlike the other fields, hasSimLayout is assigned without the second finder call.
    view = (View) finder.findRequiredView(source, R.id.add_bank_account_has_sim_layout, "field 'hasSimLayout'");
    target.hasSimLayout = (View) view;
    // Each remaining field is looked up by its layout id and then passed through the finder's
    // second call before the cast.
    view = (View) finder.findRequiredView(source, R.id.add_bank_account_unsupported_sim_view, "field 'unsupportedSimView'");
    finder.castView(view, R.id.add_bank_account_unsupported_sim_view, "field 'unsupportedSimView'");
    // This cast throws ClassCastException if the view at this id is not an UnsupportedSimView;
    // each later cast fails the same way for its own type.
    target.unsupportedSimView = (UnsupportedSimView) view;
    view = (View) finder.findRequiredView(source, R.id.add_bank_account_dynamic_fields_layout, "field 'dynamicFieldsLayout'");
    finder.castView(view, R.id.add_bank_account_dynamic_fields_layout, "field 'dynamicFieldsLayout'");
    // bindAccount adds the field views it builds into this layout at their indexes.
    target.dynamicFieldsLayout = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.add_bank_account_validate_button, "field 'actionButton'");
    finder.castView(view, R.id.add_bank_account_validate_button, "field 'actionButton'");
    // AddBankAccountView enables this button in updateActionButton and hides it when no field is
    // editable.
    target.actionButton = (Button) view;
    view = (View) finder.findRequiredView(source, R.id.add_bank_account_repayment_bank_message_text_view, "field 'repaymentBankMessageTextView'");
    finder.castView(view, R.id.add_bank_account_repayment_bank_message_text_view, "field 'repaymentBankMessageTextView'");
    target.repaymentBankMessageTextView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.add_bank_account_faq_link_text, "field 'faqButton'");
    finder.castView(view, R.id.add_bank_account_faq_link_text, "field 'faqButton'");
    target.faqButton = (BranchLinkText) view;
    return viewBinder;
  }

  protected AddBankAccountView$AddBankAccountViewHolder$$ViewBinder.ViewUnbinder<T> createUnbinder(
      T target) {
    return new AddBankAccountView$AddBankAccountViewHolder$$ViewBinder.ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends AddBankAccountView.AddBankAccountViewHolder> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding may happen only once. A second call throws because target is already null.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      this.clearViews(target);
      // target is nulled only after clearViews returns, so if clearViews throws, a later unbind
      // can still run.
      this.target = null;
    }

    /**
     * Nulling all six fields stops the holder from keeping references to the views after unbind.
     */
    protected void clearViews(T target) {
      target.hasSimLayout = null;
      target.unsupportedSimView = null;
      target.dynamicFieldsLayout = null;
      target.actionButton = null;
      target.repaymentBankMessageTextView = null;
      target.faqButton = null;
    }
  }
}
