/*
 * Connects the confirm-picture fragment to six views of its layout and releases them again. The
 * constructor looks each view up in source by ID and assigns it to the fragment field of matching
 * type. Unbind drops its own target reference and then nulls those same six fields, so the
 * fragment keeps no views once it is unbound.
 */
package co.dorrevia.core.ui.verify_identity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.R;
import co.dorrevia.core.ui.BranchLinkText;

public class ConfirmPictureFragment_ViewBinding implements Unbinder {
  private ConfirmPictureFragment target;

  public ConfirmPictureFragment_ViewBinding(ConfirmPictureFragment target, View source) {
    this.target = target;

    // Each lookup stops construction with an exception if the ID is absent from source or the view
    // found is not of the requested class.
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.confirm_picture_description_text_view, "field 'descriptionTextView'", TextView.class);
    target.pictureImageView = Utils.findRequiredViewAsType(source, R.id.confirm_picture_image_view, "field 'pictureImageView'", ImageView.class);
    target.submissionMessageTextView = Utils.findRequiredViewAsType(source, R.id.confirm_picture_submission_message_text_view, "field 'submissionMessageTextView'", TextView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.confirm_picture_submit_button, "field 'submitButton'", Button.class);
    target.takeAnotherPictureTextView = Utils.findRequiredViewAsType(source, R.id.confirm_picture_take_another_picture_text_view, "field 'takeAnotherPictureTextView'", BranchLinkText.class);
    target.pictureFrameLayout = Utils.findRequiredViewAsType(source, R.id.confirm_picture_frame_layout, "field 'pictureFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmPictureFragment target = this.target;
    // Guards against a double unbind: once target is nulled, every later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTextView = null;
    target.pictureImageView = null;
    target.submissionMessageTextView = null;
    target.submitButton = null;
    target.takeAnotherPictureTextView = null;
    target.pictureFrameLayout = null;
  }
}
