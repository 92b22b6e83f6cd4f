/*
 * Fills CodeEntryView's hidden edit text and its list of six slot text views from the inflated
 * source, and nulls both on unbind.
 */
package co.dorrevia.core.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class CodeEntryView_ViewBinding implements Unbinder {
  private CodeEntryView target;

  public CodeEntryView_ViewBinding(CodeEntryView target, View source) {
    this.target = target;

    target.hiddenCodeEditText = Utils.findRequiredViewAsType(source, R.id.enter_validation_code_hidden_edit_text, "field 'hiddenCodeEditText'", EditText.class);
    // The list follows the id order 1 to 6, which CodeEntryView relies on when it hides indices 4
    // and 5. Every lookup is required, so a layout missing any slot fails at bind time rather than
    // producing a shorter list.
    target.codeTextViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.enter_validation_code_text_view_1, "field 'codeTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.enter_validation_code_text_view_2, "field 'codeTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.enter_validation_code_text_view_3, "field 'codeTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.enter_validation_code_text_view_4, "field 'codeTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.enter_validation_code_text_view_5, "field 'codeTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.enter_validation_code_text_view_6, "field 'codeTextViews'", TextView.class));
  }

  @Override
  public void unbind() {
    CodeEntryView target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hiddenCodeEditText = null;
    target.codeTextViews = null;
  }
}
