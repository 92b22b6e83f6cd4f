/*
 * Binds the commitment screen's toolbar, submit button, header views, description text and two
 * picker fields into a RepaymentCommitmentActivity, and attaches a click listener to the button.
 * The returned unbinder remembers the button as clickView, so unbind can detach that listener as
 * well as null every bound field. It may be unbound only once.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.PickerStyledEditText;

public class RepaymentCommitmentActivity$$ViewBinder<T extends RepaymentCommitmentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the button can be recorded on it as soon as it is found.
    RepaymentCommitmentUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.repayment_commitment_toolbar, "field 'toolbar'");
    finder.castView(view, R.id.repayment_commitment_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    // The description names the click method too, since this view is both a bound field and a
    // click target.
    view = finder.findRequiredView(source, R.id.repayment_commitment_button, "field 'button' and method 'onClickButton'");
    finder.castView(view, R.id.repayment_commitment_button, "field 'button'");
    target.button = (Button) view;
    // Kept so clearFields can remove the listener when unbinding.
    unbinder.clickView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
    // headerLayout is a plain View, so it is assigned directly without a castView check.
    target.headerLayout = finder.findRequiredView(source, R.id.repayment_commitment_header_layout, "field 'headerLayout'");
    view = finder.findRequiredView(source, R.id.repayment_commitment_header_text_view, "field 'headerTextView'");
    finder.castView(view, R.id.repayment_commitment_header_text_view, "field 'headerTextView'");
    target.headerTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.repayment_commitment_description_text_view, "field 'descriptionTextView'");
    finder.castView(view, R.id.repayment_commitment_description_text_view, "field 'descriptionTextView'");
    target.descriptionTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.repayment_commitment_date_picker_view, "field 'datePickerView'");
    finder.castView(view, R.id.repayment_commitment_date_picker_view, "field 'datePickerView'");
    target.datePickerView = (PickerStyledEditText) view;
    view = finder.findRequiredView(source, R.id.repayment_commitment_reason_picker_view, "field 'reasonPickerView'");
    finder.castView(view, R.id.repayment_commitment_reason_picker_view, "field 'reasonPickerView'");
    target.reasonPickerView = (PickerStyledEditText) view;
    return unbinder;
  }

  protected RepaymentCommitmentUnbinder<T> createUnbinder(T target) {
    return new RepaymentCommitmentUnbinder<T>(target);
  }

  protected static class RepaymentCommitmentUnbinder<T extends RepaymentCommitmentActivity> implements Unbinder {
    private T activity;

    /**
     * The button whose listener bind set; clearFields removes that listener.
     */
    View clickView;

    protected RepaymentCommitmentUnbinder(T activity) {
      this.activity = activity;
    }

    @Override
    public final void unbind() {
      // activity is nulled after the first unbind, so a repeat call throws.
      if (this.activity == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(this.activity);
      this.activity = null;
    }

    protected void clearFields(T target) {
      target.toolbar = null;
      // Detaches the listener built with the target, so the button stops pointing at the unbound
      // activity.
      clickView.setOnClickListener(null);
      target.button = null;
      target.headerLayout = null;
      target.headerTextView = null;
      target.descriptionTextView = null;
      target.datePickerView = null;
      target.reasonPickerView = null;
    }
  }
}
