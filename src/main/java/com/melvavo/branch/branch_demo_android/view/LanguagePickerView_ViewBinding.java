/*
 * Assigns the required language picker label to LanguagePickerView's text field from an inflated
 * layout, and clears it on unbind.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class LanguagePickerView_ViewBinding implements Unbinder {
  private LanguagePickerView target;

  public LanguagePickerView_ViewBinding(LanguagePickerView target, View source) {
    this.target = target;

    // Binding fails if the id is missing or the view is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.language_picker_text_view, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    LanguagePickerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
