/*
 * Connects the views of a LoginOptionsActivity to its fields. The constructor finds each view by
 * id under source, checks its type and stores it in the matching field; unbind clears them again.
 * target holds the activity from construction until unbind, and unbind can succeed only once per
 * binding.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.PickerStyledEditText;

import com.melvavo.branch.branch_demo_android.R;

public class LoginOptionsActivity_ViewBinding implements Unbinder {
  private LoginOptionsActivity target;

  public LoginOptionsActivity_ViewBinding(LoginOptionsActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing under source or the view
    // has another type. The quoted field name is used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.login_options_toolbar, "field 'toolbar'", Toolbar.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.login_options_main_layout, "field 'mainLayout'", ViewGroup.class);
    target.countryPickerEditText = Utils.findRequiredViewAsType(source, R.id.login_options_country_picker, "field 'countryPickerEditText'", PickerStyledEditText.class);
    target.phoneNumberButton = Utils.findRequiredViewAsType(source, R.id.login_options_phone_number_button, "field 'phoneNumberButton'", Button.class);
    target.facebookButton = Utils.findRequiredViewAsType(source, R.id.login_options_facebook_button, "field 'facebookButton'", Button.class);
    target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.login_options_no_internet_layout, "field 'noInternetLayout'", ViewGroup.class);
    target.noInternetDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.login_options_no_internet_description_text_view, "field 'noInternetDescriptionTextView'", TextView.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.login_options_retry_button, "field 'retryButton'", Button.class);
  }

  @Override
  public void unbind() {
    LoginOptionsActivity target = this.target;
    // A second unbind fails here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    // Setting each view field to null drops the activity's references to the views this binding
    // set.
    target.toolbar = null;
    target.mainLayout = null;
    target.countryPickerEditText = null;
    target.phoneNumberButton = null;
    target.facebookButton = null;
    target.noInternetLayout = null;
    target.noInternetDescriptionTextView = null;
    target.retryButton = null;
  }
}
