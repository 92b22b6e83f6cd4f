/*
 * Binds the views of a camera screen layout to fields of CameraFragment and later releases them,
 * as a Butter Knife Unbinder. The constructor looks up each view by id in the given root view and
 * stores it in the matching fragment field. unbind must then be called once, and it sets the same
 * fields back to null. The fragment object is the only state the two share.
 */
package co.dorrevia.core.ui.verify_identity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BranchCheckBox;
import co.dorrevia.core.ui.camera.BranchCameraView;

import com.melvavo.branch.branch_demo_android.R;

public class CameraFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; null marks the binding as used up.
   */
  private CameraFragment target;

  /**
   * source should be the root of the inflated camera layout; the quoted field name passed in each
   * lookup serves only to label the exception message.
   */
  public CameraFragment_ViewBinding(CameraFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another type, so the layout must
    // hold all thirteen views.
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.camera_description_text_view, "field 'descriptionTextView'", TextView.class);
    target.customTitleLayout = Utils.findRequiredViewAsType(source, R.id.camera_custom_title_layout, "field 'customTitleLayout'", LinearLayout.class);
    target.customHeaderTextView = Utils.findRequiredViewAsType(source, R.id.camera_custom_title_header_text_view, "field 'customHeaderTextView'", TextView.class);
    target.customDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.camera_custom_title_description_text_view, "field 'customDescriptionTextView'", TextView.class);
    // The view at camera_view must be a BranchCameraView or a subclass, or this lookup throws.
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", BranchCameraView.class);
    target.cameraFrame = Utils.findRequiredViewAsType(source, R.id.camera_frame_layout, "field 'cameraFrame'", FrameLayout.class);
    target.qrHelpLayout = Utils.findRequiredViewAsType(source, R.id.camera_qr_help_layout, "field 'qrHelpLayout'", LinearLayout.class);
    target.enterDetailsManuallyButton = Utils.findRequiredViewAsType(source, R.id.camera_qr_help_enter_details_manually_button, "field 'enterDetailsManuallyButton'", Button.class);
    target.helpTextView = Utils.findRequiredViewAsType(source, R.id.camera_qr_help_text_view, "field 'helpTextView'", TextView.class);
    target.cameraControlsLayout = Utils.findRequiredViewAsType(source, R.id.camera_controls_layout, "field 'cameraControlsLayout'", RelativeLayout.class);
    target.captureButton = Utils.findRequiredViewAsType(source, R.id.camera_capture_button, "field 'captureButton'", ImageButton.class);
    // Both toggles use BranchCheckBox, so plain CheckBox views in the layout would fail the type
    // check.
    target.flashCheckbox = Utils.findRequiredViewAsType(source, R.id.camera_flash_checkbox, "field 'flashCheckbox'", BranchCheckBox.class);
    target.reverseCheckbox = Utils.findRequiredViewAsType(source, R.id.camera_reverse_checkbox, "field 'reverseCheckbox'", BranchCheckBox.class);
  }

  /**
   * Call once, typically from the fragment's teardown after which no bound view is used.
   */
  @Override
  public void unbind() {
    // A second unbind throws IllegalStateException. Clearing target first stops the binding from
    // holding the fragment.
    CameraFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field is null, so any view access after onDestroyView meets null.
    target.descriptionTextView = null;
    // This list must mirror the constructor's assignments: a field bound above but not cleared
    // here would keep its view alive after unbind.
    target.customTitleLayout = null;
    target.customHeaderTextView = null;
    target.customDescriptionTextView = null;
    target.cameraView = null;
    target.cameraFrame = null;
    target.qrHelpLayout = null;
    target.enterDetailsManuallyButton = null;
    target.helpTextView = null;
    target.cameraControlsLayout = null;
    target.captureButton = null;
    target.flashCheckbox = null;
    target.reverseCheckbox = null;
  }
}
