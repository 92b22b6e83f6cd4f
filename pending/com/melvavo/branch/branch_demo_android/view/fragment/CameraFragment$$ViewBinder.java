/*
 * Binds thirteen views from a camera fragment's layout into that fragment's fields and returns an
 * object that later sets those fields back to null. bind calls createUnbinder first. It then finds
 * each required view in source through the Finder, checks it with castView, and assigns it with a
 * plain cast. The unbinder's only state is the fragment reference. unbind is meant to follow bind
 * and succeeds just once per unbinder.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.ui.camera.BranchCameraView;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class CameraFragment$$ViewBinder<T extends CameraFragment> implements ViewBinder<T> {
  /**
   * Each field is looked up by its layout id and cast to its declared type. A view of another type
   * throws ClassCastException, so the id, the field name string and the cast must change together.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder exists before any lookup, but it is returned only at the end. If a lookup
    // throws, bind exits without it, and fields assigned earlier stay set on the fragment.
    CameraFragmentUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for all thirteen lookups, so only the field assignment keeps each
    // result.
    View view;
    view = (View) finder.findRequiredView(source, R.id.camera_description_text_view, "field 'descriptionTextView'");
    // The value castView returns is dropped, so the field gets its value from the Java cast on the
    // next line.
    finder.castView(view, R.id.camera_description_text_view, "field 'descriptionTextView'");
    target.descriptionTextView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.camera_custom_title_layout, "field 'customTitleLayout'");
    finder.castView(view, R.id.camera_custom_title_layout, "field 'customTitleLayout'");
    target.customTitleLayout = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.camera_custom_title_header_text_view, "field 'customHeaderTextView'");
    finder.castView(view, R.id.camera_custom_title_header_text_view, "field 'customHeaderTextView'");
    target.customHeaderTextView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.camera_custom_title_description_text_view, "field 'customDescriptionTextView'");
    finder.castView(view, R.id.camera_custom_title_description_text_view, "field 'customDescriptionTextView'");
    target.customDescriptionTextView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.camera_view, "field 'cameraView'");
    finder.castView(view, R.id.camera_view, "field 'cameraView'");
    // BranchCameraView comes from the library package, so the layout element with this id must be
    // that class or a subclass of it.
    target.cameraView = (BranchCameraView) view;
    view = (View) finder.findRequiredView(source, R.id.camera_frame_layout, "field 'cameraFrame'");
    finder.castView(view, R.id.camera_frame_layout, "field 'cameraFrame'");
    target.cameraFrame = (FrameLayout) view;
    view = (View) finder.findRequiredView(source, R.id.camera_qr_help_layout, "field 'qrHelpLayout'");
    finder.castView(view, R.id.camera_qr_help_layout, "field 'qrHelpLayout'");
    target.qrHelpLayout = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.camera_qr_help_enter_details_manually_button, "field 'enterDetailsManuallyButton'");
    finder.castView(view, R.id.camera_qr_help_enter_details_manually_button, "field 'enterDetailsManuallyButton'");
    target.enterDetailsManuallyButton = (Button) view;
    view = (View) finder.findRequiredView(source, R.id.camera_qr_help_text_view, "field 'helpTextView'");
    finder.castView(view, R.id.camera_qr_help_text_view, "field 'helpTextView'");
    target.helpTextView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.camera_controls_layout, "field 'cameraControlsLayout'");
    finder.castView(view, R.id.camera_controls_layout, "field 'cameraControlsLayout'");
    target.cameraControlsLayout = (RelativeLayout) view;
    view = (View) finder.findRequiredView(source, R.id.camera_capture_button, "field 'captureButton'");
    finder.castView(view, R.id.camera_capture_button, "field 'captureButton'");
    // The declared type here is ImageButton, not Button, unlike enterDetailsManuallyButton above.
    target.captureButton = (ImageButton) view;
    view = (View) finder.findRequiredView(source, R.id.camera_flash_checkbox, "field 'flashCheckbox'");
    finder.castView(view, R.id.camera_flash_checkbox, "field 'flashCheckbox'");
    target.flashCheckbox = (CheckBox) view;
    view = (View) finder.findRequiredView(source, R.id.camera_reverse_checkbox, "field 'reverseCheckbox'");
    finder.castView(view, R.id.camera_reverse_checkbox, "field 'reverseCheckbox'");
    target.reverseCheckbox = (CheckBox) view;
    // The fragment keeps these views until the caller invokes unbind on this return value.
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder.
   */
  protected CameraFragmentUnbinder<T> createUnbinder(T target) {
    // bind calls this before any view is assigned, so an override must not read the fragment's
    // view fields.
    return new CameraFragmentUnbinder<>(target);
  }

  /**
   * Holds the fragment until unbind and then releases it.
   */
  protected static class CameraFragmentUnbinder<T extends CameraFragment> implements Unbinder {
    /**
     * This field is not final because unbind sets it to null, and null marks the bindings as
     * cleared.
     */
    private T target;

    protected CameraFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Copying the field to a local keeps a reference for clearFields before the field itself is
      // nulled below.
      T target = this.target;
      // Because target is nulled after the first call, a second unbind throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are cleared before the reference is dropped. If clearFields throws, this.target is
      // still set and a later unbind call runs again instead of reporting cleared bindings.
      clearFields(target);

      // After this, the unbinder no longer keeps the fragment reachable.
      this.target = null;
    }

    /**
     * Must list every field that bind assigns. After unbinding, fragment code sees all of these
     * fields as null.
     */
    protected void clearFields(T target) {
      // Each line is an independent field write, so their order has no effect. A field added to
      // bind but left out here keeps its view after unbinding.
      target.descriptionTextView = null;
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
}
