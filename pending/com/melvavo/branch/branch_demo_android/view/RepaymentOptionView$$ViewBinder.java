/*
 * Populates the five view fields of a RepaymentOptionView from its inflated layout and returns an
 * unbinder that clears them again. bind looks up each required id in source, assigns the result to
 * the matching field on target, and returns the unbinder it created first. Calling unbind on that
 * object nulls the same five fields and then drops its own reference, so it can run only once.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class RepaymentOptionView$$ViewBinder<T extends RepaymentOptionView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that it holds target. If a lookup fails, the
    // exception leaves this method and the unbinder is never returned.
    RepaymentOptionView$$ViewBinder.RepaymentOptionUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field in the error raised when this id is missing from the
    // layout.
    view = (View) finder.findRequiredView(source, R.id.repayment_option_check_image_view, "field 'checkImageView'");
    finder.castView(view, R.id.repayment_option_check_image_view, "field 'checkImageView'");
    target.checkImageView = (AppCompatImageView) view;
    view = (View) finder.findRequiredView(source, R.id.repayment_option_text_view, "field 'textView'");
    finder.castView(view, R.id.repayment_option_text_view, "field 'textView'");
    target.textView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.repayment_option_value_layout, "field 'valueLayout'");
    finder.castView(view, R.id.repayment_option_value_layout, "field 'valueLayout'");
    target.valueLayout = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.repayment_option_value_text_view, "field 'valueTextView'");
    finder.castView(view, R.id.repayment_option_value_text_view, "field 'valueTextView'");
    target.valueTextView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.repayment_option_value_edit_text, "field 'valueEditText'");
    finder.castView(view, R.id.repayment_option_value_edit_text, "field 'valueEditText'");
    target.valueEditText = (EditText) view;
    return unbinder;
  }

  /**
   * This method is protected, so a subclass binder may override it to return its own unbinder
   * type.
   */
  protected RepaymentOptionUnbinder<T> createUnbinder(T target) {
    return new RepaymentOptionUnbinder<T>(target);
  }

  protected static class RepaymentOptionUnbinder<T extends RepaymentOptionView> implements Unbinder {
    private T target;

    protected RepaymentOptionUnbinder(T target) {
      this.target = target;
    }

    protected void clearFields(T target) {
      target.checkImageView = null;
      target.textView = null;
      target.valueLayout = null;
      target.valueTextView = null;
      target.valueEditText = null;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder clears its fields
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }
  }
}
