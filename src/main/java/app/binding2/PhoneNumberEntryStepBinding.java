/*
 * Gives typed access to the eight children of a view whose root is a LinearLayout. It has no
 * inflate method and references no layout, so a caller must obtain the view elsewhere and pass it
 * to bind. bind then looks up each child by ID in a fixed order. It either builds the binding with
 * all eight or throws a NullPointerException naming the first missing ID.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.core.ui.text_field.SproutStyledTextField;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.button.MaterialButton;

public final class PhoneNumberEntryStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * contentLayout and errorLayout are both LinearLayout, so their argument order in bind is what
   * keeps each tied to its ID.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView maskedPhoneNumberTextView;

  @NonNull
  public final SproutStyledTextField phoneNumberTextField;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final TextView stepTextView;

  /**
   * Four TextView parameters sit among the arguments. Swapping any two of them here or in the call
   * compiles and quietly binds the wrong text view.
   */
  private PhoneNumberEntryStepBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView descriptionTextView,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorTextView,
      @NonNull TextView maskedPhoneNumberTextView,
      @NonNull SproutStyledTextField phoneNumberTextField, @NonNull MaterialButton primaryButton,
      @NonNull TextView stepTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.descriptionTextView = descriptionTextView;
    this.errorLayout = errorLayout;
    this.errorTextView = errorTextView;
    this.maskedPhoneNumberTextView = maskedPhoneNumberTextView;
    this.phoneNumberTextField = phoneNumberTextField;
    this.primaryButton = primaryButton;
    this.stepTextView = stepTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Accepts any View. The LinearLayout cast at the end is the only check of the root's type, and
   * it runs only after all eight lookups succeed.
   */
  @NonNull
  public static PhoneNumberEntryStepBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    // Any break skips the return with id holding the failed lookup. For example, if primary_button
    // is absent, the six earlier lookups succeed and primary_button is the ID named in the error.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // description_text_view and error_text_view are also resolved by other bindings. Each search
      // is limited to views below the given root, so reusing an ID across layouts does not mix
      // their views.
      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.masked_phone_number_text_view;
      TextView maskedPhoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (maskedPhoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.phone_number_text_field;
      // A child with this ID that is not a SproutStyledTextField fails here with
      // ClassCastException, not with the missing-view message.
      SproutStyledTextField phoneNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextField == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.step_text_view;
      TextView stepTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a different root type fails after the
      // children were already found.
      return new PhoneNumberEntryStepBinding((LinearLayout) rootView, contentLayout,
          descriptionTextView, errorLayout, errorTextView, maskedPhoneNumberTextView,
          phoneNumberTextField, primaryButton, stepTextView);
    }
    // The integer ID that caused the break is turned into its resource name so the exception text
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
