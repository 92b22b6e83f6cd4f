/*
 * Looks up the description text view and the code entry view in the inflated source, stores them
 * in the EnterValidationCodeView fields, and nulls both on unbind.
 */
package co.dorrevia.core.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class EnterValidationCodeView_ViewBinding implements Unbinder {
  private EnterValidationCodeView target;

  public EnterValidationCodeView_ViewBinding(EnterValidationCodeView target, View source) {
    this.target = target;

    target.codeDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.enter_validation_code_description_text_view, "field 'codeDescriptionTextView'", TextView.class);
    target.codeEntryView = Utils.findRequiredViewAsType(source, R.id.enter_validation_code_entry_view, "field 'codeEntryView'", CodeEntryView.class);
  }

  @Override
  public void unbind() {
    EnterValidationCodeView target = this.target;
    // The target reference serves as the bound flag, and it is nulled first, so a second unbind
    // throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeDescriptionTextView = null;
    target.codeEntryView = null;
  }
}
