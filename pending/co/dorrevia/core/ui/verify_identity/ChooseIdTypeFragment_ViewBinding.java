/*
 * Connects the choose-ID-type fragment to three views of its layout and later releases them. The
 * constructor finds each view in source by ID, checks it against the field's type and stores it on
 * the fragment; unbind first clears this binding's own reference and then nulls the same three
 * fields.
 */
package co.dorrevia.core.ui.verify_identity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.R;
import co.dorrevia.core.ui.PickerStyledEditText;

public class ChooseIdTypeFragment_ViewBinding implements Unbinder {
  private ChooseIdTypeFragment target;

  public ChooseIdTypeFragment_ViewBinding(ChooseIdTypeFragment target, View source) {
    this.target = target;

    target.idPickerStyledEditText = Utils.findRequiredViewAsType(source, R.id.choose_id_type_picker, "field 'idPickerStyledEditText'", PickerStyledEditText.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.choose_id_type_description_text_view, "field 'descriptionTextView'", TextView.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.choose_id_type_continue_button, "field 'continueButton'", Button.class);
  }

  @Override
  public void unbind() {
    ChooseIdTypeFragment target = this.target;
    // A second unbind call ends here, because the first call already nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idPickerStyledEditText = null;
    target.descriptionTextView = null;
    target.continueButton = null;
  }
}
