/*
 * Binds the prompt text, the FreehandDrawView and the clear button of a SignatureBox from its
 * inflated source view, and clears them on unbind. It implements Unbinder directly, so no parent
 * binding is involved. unbind nulls target before clearing the fields, so a repeated call throws
 * IllegalStateException instead of touching a released view.
 */
package co.dorrevia.core.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class SignatureBox_ViewBinding implements Unbinder {
  private SignatureBox target;

  public SignatureBox_ViewBinding(SignatureBox target, View source) {
    this.target = target;

    target.promptTextView = Utils.findRequiredViewAsType(source, R.id.signature_box_prompt_text_view, "field 'promptTextView'", TextView.class);
    target.drawView = Utils.findRequiredViewAsType(source, R.id.signature_box_freehand_draw_view, "field 'drawView'", FreehandDrawView.class);
    // The clear button is bound only as a LinearLayout field; no click listener is attached here.
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.signature_box_clear_button, "field 'clearButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SignatureBox target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promptTextView = null;
    target.drawView = null;
    target.clearButton = null;
  }
}
