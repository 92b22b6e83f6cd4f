/*
 * Looks up the key's background view and text label in the inflated layout, assigns them to the
 * KeyPadButtonView fields, and clears both on unbind; both ids are required.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class KeyPadButtonView_ViewBinding implements Unbinder {
  private KeyPadButtonView target;

  public KeyPadButtonView_ViewBinding(KeyPadButtonView target, View source) {
    this.target = target;

    target.backgroundView = Utils.findRequiredView(source, R.id.key_pad_button_background_view, "field 'backgroundView'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.key_pad_button_text_view, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    KeyPadButtonView target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundView = null;
    target.textView = null;
  }
}
