/*
 * Binds seven views of ApplyForLoanActivity into its fields and wires the apply button's click
 * listener, then returns an unbinder that undoes both. Each view is found by id with
 * findRequiredView, so a missing id makes binding fail at once. The unbinder keeps the target and
 * the clicked view; clearFields detaches the listener and nulls every bound field, and unbind
 * throws if it runs a second time.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.ApplyForLoanView;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.BranchLinkText;

public class ApplyForLoanActivity$$ViewBinder<T extends ApplyForLoanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ApplyForLoanUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = (View) finder.findRequiredView(source, R.id.apply_for_loan_toolbar, "field 'toolbar'");
    finder.castView(view, R.id.apply_for_loan_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = (View) finder.findRequiredView(source, R.id.apply_for_loan_banner_view, "field 'bannerView'");
    finder.castView(view, R.id.apply_for_loan_banner_view, "field 'bannerView'");
    target.bannerView = (BannerView) view;
    view = (View) finder.findRequiredView(source, R.id.apply_for_loan_view, "field 'view'");
    finder.castView(view, R.id.apply_for_loan_view, "field 'view'");
    target.view = (ApplyForLoanView) view;
    // The description names both the field and onApplyClicked, so a missing button is reported
    // against both bindings.
    view = (View) finder.findRequiredView(source, R.id.apply_for_loan_button, "field 'applyButton' and method 'onApplyClicked'");
    finder.castView(view, R.id.apply_for_loan_button, "field 'applyButton'");
    target.applyButton = (Button) view;
    // The button is remembered on the unbinder so clearFields can remove its click listener during
    // unbind.
    unbinder.clickTarget = view;
    // The listener is built with both this binder and the target activity.
    view.setOnClickListener(new ApplyButtonClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.apply_for_loan_disbursement_amount_card_view, "field 'disbursementAmountCardView'");
    finder.castView(view, R.id.apply_for_loan_disbursement_amount_card_view, "field 'disbursementAmountCardView'");
    target.disbursementAmountCardView = (CardView) view;
    view = (View) finder.findRequiredView(source, R.id.apply_for_loan_disbursement_amount_text_view, "field 'disbursementAmountTextView'");
    finder.castView(view, R.id.apply_for_loan_disbursement_amount_text_view, "field 'disbursementAmountTextView'");
    target.disbursementAmountTextView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.apply_for_loan_disbursement_amount_link_text_view, "field 'loanDetailsLinkText'");
    finder.castView(view, R.id.apply_for_loan_disbursement_amount_link_text_view, "field 'loanDetailsLinkText'");
    target.loanDetailsLinkText = (BranchLinkText) view;
    return unbinder;
  }

  protected ApplyForLoanUnbinder<T> createUnbinder(T target) {
    return new ApplyForLoanUnbinder<>(target);
  }

  protected static class ApplyForLoanUnbinder<T extends ApplyForLoanActivity> implements Unbinder {
    private T target;

    /**
     * Set only in bind; clearFields dereferences it, so clearFields relies on bind having run
     * first.
     */
    View clickTarget;

    protected ApplyForLoanUnbinder(T target) {
      this.target = target;
    }

    protected void clearFields(T target) {
      target.toolbar = null;
      target.bannerView = null;
      target.view = null;

      // The listener, built with the target, is detached so that a click after unbind no longer
      // reaches the activity.
      clickTarget.setOnClickListener(null);
      target.applyButton = null;
      target.disbursementAmountCardView = null;
      target.disbursementAmountTextView = null;
      target.loanDetailsLinkText = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Nulling target last is what makes a repeated unbind throw above.
      this.target = null;
    }
  }
}
