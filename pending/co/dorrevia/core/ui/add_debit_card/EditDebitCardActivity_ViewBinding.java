/*
 * Looks up the toolbar, card-number text and auto-debit view in a source view hierarchy and stores
 * them in the activity's fields, and unbind clears those three fields again. Each lookup fails
 * with an exception if the id is missing or the view has a different type.
 */
package co.dorrevia.core.ui.add_debit_card;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class EditDebitCardActivity_ViewBinding implements Unbinder {
  private EditDebitCardActivity target;

  public EditDebitCardActivity_ViewBinding(EditDebitCardActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.edit_debit_card_toolbar, "field 'toolbar'", Toolbar.class);
    target.cardNumberValueTextView = Utils.findRequiredViewAsType(source, R.id.edit_debit_card_card_number_value_text_view, "field 'cardNumberValueTextView'", TextView.class);
    target.autoDebitView = Utils.findRequiredViewAsType(source, R.id.edit_debit_card_auto_debit_view, "field 'autoDebitView'", AutoDebitView.class);
  }

  @Override
  public void unbind() {
    EditDebitCardActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cardNumberValueTextView = null;
    target.autoDebitView = null;
  }
}
