/*
 * Binds an already inflated LinearLayout-rooted tree with a content layout, three text views and
 * two buttons (noButton, yesButton). bind looks up the six children in order and throws on the
 * first absent one, so code that holds a binding can use every field without null checks. There is
 * no inflate method, so the caller provides the root.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.button.MaterialButton;

public final class NationalIdConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Looked up by R.id.description_text_view, the same id other bindings use. findChildViewById
   * searches only this root's subtree, so those bindings do not clash.
   */
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nationalIdNumberLabelTextView;

  @NonNull
  public final TextView nationalIdNumberTextView;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final MaterialButton yesButton;

  private NationalIdConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView descriptionText,
      @NonNull TextView nationalIdNumberLabelTextView, @NonNull TextView nationalIdNumberTextView,
      @NonNull MaterialButton noButton, @NonNull MaterialButton yesButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.nationalIdNumberLabelTextView = nationalIdNumberLabelTextView;
    this.nationalIdNumberTextView = nationalIdNumberTextView;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NationalIdConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The label view is checked before the number view, so a layout lacking both reports
      // national_id_number_label_text_view.
      id = R.id.national_id_number_label_text_view;
      TextView nationalIdNumberLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nationalIdNumberLabelTextView == null) {
        break missingId;
      }

      id = R.id.national_id_number_text_view;
      TextView nationalIdNumberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nationalIdNumberTextView == null) {
        break missingId;
      }

      // noButton is looked up before yesButton; the order matters only for which id a failure
      // names.
      id = R.id.no_button;
      MaterialButton noButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.yes_button;
      MaterialButton yesButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six children are found.
      return new NationalIdConfirmationBinding((LinearLayout) rootView, contentLayout,
          descriptionText, nationalIdNumberLabelTextView, nationalIdNumberTextView, noButton,
          yesButton);
    }
    // The message names only the first missing id; later ids are not checked, so adding that view
    // to the layout may expose another missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
