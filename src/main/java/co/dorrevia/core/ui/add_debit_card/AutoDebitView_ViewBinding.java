/*
 * Finds the six child views of an AutoDebitView by id inside a source view and assigns them to the
 * widget's fields, and unbind clears them again. ButterKnife uses this class when AutoDebitView
 * calls ButterKnife.bind on its inflated self.
 */
package co.dorrevia.core.ui.add_debit_card;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BranchLinkText;


public class AutoDebitView_ViewBinding implements Unbinder {
  private AutoDebitView target;

  public AutoDebitView_ViewBinding(AutoDebitView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // class, so a mismatched layout fails here at construction.
    target.autoDebitSwitch = Utils.findRequiredViewAsType(source, R.id.auto_debit_switch, "field 'autoDebitSwitch'", SwitchCompat.class);
    target.switchLabelTextView = Utils.findRequiredViewAsType(source, R.id.auto_debit_switch_label_text_view, "field 'switchLabelTextView'", TextView.class);
    target.pendingTextView = Utils.findRequiredViewAsType(source, R.id.auto_debit_pending_text_view, "field 'pendingTextView'", TextView.class);
    target.switchMessageOnTextView = Utils.findRequiredViewAsType(source, R.id.auto_debit_switch_on_message_text_view, "field 'switchMessageOnTextView'", TextView.class);
    target.switchMessageOffTextView = Utils.findRequiredViewAsType(source, R.id.auto_debit_switch_off_message_text_view, "field 'switchMessageOffTextView'", TextView.class);
    target.learnMoreTextView = Utils.findRequiredViewAsType(source, R.id.auto_debit_learn_more_text_view, "field 'learnMoreTextView'", BranchLinkText.class);
  }

  @Override
  public void unbind() {
    AutoDebitView target = this.target;
    // Nulling target first makes a repeated unbind throw. Clearing the fields means the widget no
    // longer holds its child views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoDebitSwitch = null;
    target.switchLabelTextView = null;
    target.pendingTextView = null;
    target.switchMessageOnTextView = null;
    target.switchMessageOffTextView = null;
    target.learnMoreTextView = null;
  }
}
