/*
 * Connects a PhoneNumberLoginActivity to its layout. The constructor looks up six views under
 * source by id and writes them into the activity's fields, and unbind later nulls those same
 * fields. The instance holds the activity only until unbind, which can succeed once; a second call
 * throws.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.EnterValidationCodeView;
import co.dorrevia.core.ui.PrefixStyledEditText;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.LoginErrorView;

public class PhoneNumberLoginActivity_ViewBinding implements Unbinder {
  private PhoneNumberLoginActivity target;

  public PhoneNumberLoginActivity_ViewBinding(PhoneNumberLoginActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from source or
    // the view is not of the given class, so the layout must contain all six ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.phone_number_login_options_toolbar, "field 'toolbar'", Toolbar.class);
    target.enterValidationCodeView = Utils.findRequiredViewAsType(source, R.id.phone_number_login_enter_code_validation_view, "field 'enterValidationCodeView'", EnterValidationCodeView.class);
    target.phoneNumberLayout = Utils.findRequiredViewAsType(source, R.id.phone_number_login_phone_layout, "field 'phoneNumberLayout'", LinearLayout.class);
    target.numberTextView = Utils.findRequiredViewAsType(source, R.id.phone_number_login_phone_number_text_view, "field 'numberTextView'", PrefixStyledEditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.phone_number_login_submit_button, "field 'button'", Button.class);
    target.loginErrorView = Utils.findRequiredViewAsType(source, R.id.phone_number_login_login_error_view, "field 'loginErrorView'", LoginErrorView.class);
  }

  @Override
  public void unbind() {
    PhoneNumberLoginActivity target = this.target;
    // Copying the activity into a local and clearing this.target before nulling its views means
    // any later unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.enterValidationCodeView = null;
    target.phoneNumberLayout = null;
    target.numberTextView = null;
    target.button = null;
    target.loginErrorView = null;
  }
}
