/*
 * Binds the keypad's eleven button views from an inflated layout into KeyPadView's button list,
 * and clears that list on unbind. Each lookup is required and type-checked, so a missing id or a
 * view that is not a KeyPadButtonView fails the binding instead of leaving a gap.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class KeyPadView_ViewBinding implements Unbinder {
  private KeyPadView target;

  public KeyPadView_ViewBinding(KeyPadView target, View source) {
    this.target = target;

    // Argument order sets the list indexes: digit 0 lands at index 0, digit 9 at index 9, and
    // delete at index 10, which KeyPadView relies on.
    target.buttons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.key_pad_0, "field 'buttons'", KeyPadButtonView.class),
        Utils.findRequiredViewAsType(source, R.id.key_pad_1, "field 'buttons'", KeyPadButtonView.class),
        Utils.findRequiredViewAsType(source, R.id.key_pad_2, "field 'buttons'", KeyPadButtonView.class),
        Utils.findRequiredViewAsType(source, R.id.key_pad_3, "field 'buttons'", KeyPadButtonView.class),
        Utils.findRequiredViewAsType(source, R.id.key_pad_4, "field 'buttons'", KeyPadButtonView.class),
        Utils.findRequiredViewAsType(source, R.id.key_pad_5, "field 'buttons'", KeyPadButtonView.class),
        Utils.findRequiredViewAsType(source, R.id.key_pad_6, "field 'buttons'", KeyPadButtonView.class),
        Utils.findRequiredViewAsType(source, R.id.key_pad_7, "field 'buttons'", KeyPadButtonView.class),
        Utils.findRequiredViewAsType(source, R.id.key_pad_8, "field 'buttons'", KeyPadButtonView.class),
        Utils.findRequiredViewAsType(source, R.id.key_pad_9, "field 'buttons'", KeyPadButtonView.class),
        Utils.findRequiredViewAsType(source, R.id.key_pad_delete, "field 'buttons'", KeyPadButtonView.class));
  }

  @Override
  public void unbind() {
    KeyPadView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttons = null;
  }
}
