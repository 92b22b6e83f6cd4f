/*
 * Binds a camera screen layout with a LinearLayout root holding a back button, a header, a label,
 * two custom check boxes, a frame, a CameraX PreviewView, a progress bar and a Material toolbar.
 * inflate builds the layout and passes it to bind, which resolves all nine children in a fixed
 * order. The binding only holds references; it attaches no listeners and starts no camera.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;

import co.dorrevia.core.ui.BranchCheckBox;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class CameraScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView label;

  /**
   * The two check boxes share a type and are told apart only by their ids, camera_first_check_box
   * and camera_second_check_box.
   */
  @NonNull
  public final BranchCheckBox firstCheckBox;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final BranchCheckBox secondCheckBox;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  private CameraScanBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull RelativeLayout header,
      @NonNull TextView label, @NonNull BranchCheckBox firstCheckBox, @NonNull FrameLayout frame,
      @NonNull BranchCheckBox secondCheckBox, @NonNull PreviewView preview,
      @NonNull ProgressBar progress, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.header = header;
    this.label = label;
    this.firstCheckBox = firstCheckBox;
    this.frame = frame;
    this.secondCheckBox = secondCheckBox;
    this.preview = preview;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so a non-null parent only contributes layout params.
    // Attaching, when asked, goes through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.camera_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraScanBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, and it is left at the failing id when a break leaves
    // the block.
    int id;
    // Lookups run in the listed order and stop at the first null. For example, a layout lacking
    // camera_preview passes the first six checks, breaks with id set to R.id.camera_preview, and
    // never reaches the progress bar or toolbar lookups.
    missingId: {
      id = R.id.camera_back_button;
      AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.camera_header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.camera_label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.camera_first_check_box;
      BranchCheckBox firstCheckBox = (BranchCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.camera_frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.camera_second_check_box;
      BranchCheckBox secondCheckBox = (BranchCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      PreviewView preview = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.camera_progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Uses the shared R.id.toolbar id, also looked up by AutoDebitBinding and
      // PickerFieldBinding.
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All nine views were found. The cast of the root to LinearLayout is the last check and
      // throws ClassCastException for any other root type.
      return new CameraScanBinding((LinearLayout) rootView, backButton, header, label,
          firstCheckBox, frame, secondCheckBox, preview, progress, toolbar);
    }
    // The message carries the full resource name from getResourceName rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
