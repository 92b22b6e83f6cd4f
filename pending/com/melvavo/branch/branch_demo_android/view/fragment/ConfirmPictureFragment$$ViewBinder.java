/*
 * Binds the six views that ConfirmPictureFragment uses to its fields, and clears them on unbind.
 * For each view, bind does a required lookup by resource id, a type check with castView, then a
 * cast and an assignment. The returned Unbinder holds the target until unbind, which nulls every
 * bound field and then its own reference, so a second unbind throws.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.BranchLinkText;

/**
 * Each field name string is used only in the error message when a lookup or cast fails.
 */
public class ConfirmPictureFragment$$ViewBinder<T extends ConfirmPictureFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first, but it is returned only after all six views are bound.
    Unbinder unbinder = createUnbinder(target);
    View view;
    // If any id is missing from the inflated layout, findRequiredView fails the whole bind, so the
    // fragment never runs with some views bound and others null.
    view = finder.findRequiredView(source, R.id.confirm_picture_description_text_view, "field 'descriptionTextView'");
    finder.castView(view, R.id.confirm_picture_description_text_view, "field 'descriptionTextView'");
    target.descriptionTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.confirm_picture_image_view, "field 'pictureImageView'");
    finder.castView(view, R.id.confirm_picture_image_view, "field 'pictureImageView'");
    target.pictureImageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.confirm_picture_submission_message_text_view, "field 'submissionMessageTextView'");
    finder.castView(view, R.id.confirm_picture_submission_message_text_view, "field 'submissionMessageTextView'");
    target.submissionMessageTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.confirm_picture_submit_button, "field 'submitButton'");
    finder.castView(view, R.id.confirm_picture_submit_button, "field 'submitButton'");
    target.submitButton = (Button) view;
    view = finder.findRequiredView(source, R.id.confirm_picture_take_another_picture_text_view, "field 'takeAnotherPictureTextView'");
    finder.castView(view, R.id.confirm_picture_take_another_picture_text_view, "field 'takeAnotherPictureTextView'");
    // castView runs before the cast to the custom BranchLinkText, so a wrong view type in the
    // layout is reported with this field's name.
    target.takeAnotherPictureTextView = (BranchLinkText) view;
    view = finder.findRequiredView(source, R.id.confirm_picture_frame_layout, "field 'pictureFrameLayout'");
    finder.castView(view, R.id.confirm_picture_frame_layout, "field 'pictureFrameLayout'");
    target.pictureFrameLayout = (FrameLayout) view;
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return an unbinder that also clears its own fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Static, so it holds only the target it is given and no reference to the binder.
   */
  protected static class ViewUnbinder<T extends ConfirmPictureFragment> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the fields makes unbind single-use; a second call throws.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);
      this.target = null;
    }

    /**
     * Must list exactly the fields assigned in bind, so no view stays referenced after unbind.
     */
    protected void clearFields(T target) {
      target.descriptionTextView = null;
      target.pictureImageView = null;
      target.submissionMessageTextView = null;
      target.submitButton = null;
      target.takeAnotherPictureTextView = null;
      target.pictureFrameLayout = null;
    }
  }
}
