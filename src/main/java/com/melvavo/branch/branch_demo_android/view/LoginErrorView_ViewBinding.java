/*
 * Binds LoginErrorView's message and error text views from the inflated layout and clears them on
 * unbind. Both ids are required and must be TextViews, so each layout variant LoginErrorView
 * inflates has to contain them.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class LoginErrorView_ViewBinding implements Unbinder {
  private LoginErrorView target;

  public LoginErrorView_ViewBinding(LoginErrorView target, View source) {
    this.target = target;

    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.login_message_text_view, "field 'messageTextView'", TextView.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.login_error_text_view, "field 'errorTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginErrorView target = this.target;
    // Unbinding a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;
    target.errorTextView = null;
  }
}
