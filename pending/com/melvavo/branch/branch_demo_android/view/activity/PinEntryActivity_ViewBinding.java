/*
 * Binds PinEntryActivity's eight layout views. The constructor finds each one by id under source
 * and stores it in the activity's package-visible fields, which the activity's animations and
 * keypad handling then use, and unbind releases them. Construction must come before any use of
 * those fields, and unbind works at most once per instance.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.KeyPadView;
import com.melvavo.branch.branch_demo_android.view.PasscodeEntryView;

public class PinEntryActivity_ViewBinding implements Unbinder {
  private PinEntryActivity target;

  public PinEntryActivity_ViewBinding(PinEntryActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when an id is missing or the view's class
    // differs, so whichever layout the activity inflates must contain all eight ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.pin_entry_toolbar, "field 'toolbar'", Toolbar.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.pin_entry_main_layout, "field 'mainLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.pin_entry_content_layout, "field 'contentLayout'", LinearLayout.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.pin_entry_description_text_view, "field 'descriptionTextView'", TextView.class);
    target.secondaryDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.pin_entry_secondary_description_text_view, "field 'secondaryDescriptionTextView'", TextView.class);
    target.smallDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.pin_entry_small_description_text_view, "field 'smallDescriptionTextView'", TextView.class);
    target.passcodeEntryView = Utils.findRequiredViewAsType(source, R.id.pin_entry_passcode_entry_view, "field 'passcodeEntryView'", PasscodeEntryView.class);
    target.keyPadView = Utils.findRequiredViewAsType(source, R.id.key_pad_view, "field 'keyPadView'", KeyPadView.class);
  }

  @Override
  public void unbind() {
    PinEntryActivity target = this.target;
    // A null target means unbind already ran, so the fields are left untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the views drops the activity's references to them once unbinding is done.
    target.toolbar = null;
    target.mainLayout = null;
    target.contentLayout = null;
    target.descriptionTextView = null;
    target.secondaryDescriptionTextView = null;
    target.smallDescriptionTextView = null;
    target.passcodeEntryView = null;
    target.keyPadView = null;
  }
}
