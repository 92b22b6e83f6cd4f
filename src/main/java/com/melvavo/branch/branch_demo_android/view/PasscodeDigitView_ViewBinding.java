/*
 * Binds PasscodeDigitView's line, circle and text views from the inflated layout and clears them
 * on unbind.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class PasscodeDigitView_ViewBinding implements Unbinder {
  private PasscodeDigitView target;

  public PasscodeDigitView_ViewBinding(PasscodeDigitView target, View source) {
    this.target = target;

    // The line must be a PasscodeDigitAnimatingLineView and the text a TextView, while the circle
    // can be any View; a missing id or wrong type fails binding.
    target.lineView = Utils.findRequiredViewAsType(source, R.id.passcode_digit_line_view, "field 'lineView'", PasscodeDigitAnimatingLineView.class);
    target.circleView = Utils.findRequiredView(source, R.id.passcode_digit_circle_view, "field 'circleView'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.passcode_digit_text_view, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    PasscodeDigitView target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineView = null;
    target.circleView = null;
    target.textView = null;
  }
}
