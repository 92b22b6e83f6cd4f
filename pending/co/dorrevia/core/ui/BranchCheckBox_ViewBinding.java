/*
 * Binds the five child views of a BranchCheckBox (layout, frame, off image, on image and label) by
 * id from a source view, and nulls them on unbind. Each lookup is required, so a layout missing
 * any of the ids fails here, during construction, rather than later through a null field.
 */
package co.dorrevia.core.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class BranchCheckBox_ViewBinding implements Unbinder {
  private BranchCheckBox target;

  public BranchCheckBox_ViewBinding(BranchCheckBox target, View source) {
    this.target = target;

    // Each call both finds the view and checks its class; the quoted field name only appears in
    // the error message.
    target.checkBoxLayout = Utils.findRequiredViewAsType(source, R.id.check_box_layout, "field 'checkBoxLayout'", RelativeLayout.class);
    target.checkBoxFrame = Utils.findRequiredViewAsType(source, R.id.check_box_frame, "field 'checkBoxFrame'", FrameLayout.class);
    target.checkBoxOff = Utils.findRequiredViewAsType(source, R.id.check_box_image_off, "field 'checkBoxOff'", AppCompatImageView.class);
    target.checkBoxOn = Utils.findRequiredViewAsType(source, R.id.check_box_image_on, "field 'checkBoxOn'", AppCompatImageView.class);
    target.checkBoxTextView = Utils.findRequiredViewAsType(source, R.id.check_box_text, "field 'checkBoxTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BranchCheckBox target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBoxLayout = null;
    target.checkBoxFrame = null;
    target.checkBoxOff = null;
    target.checkBoxOn = null;
    target.checkBoxTextView = null;
  }
}
