/*
 * Holds typed references to the views of the activity_add_phone_number layout: an error view, a
 * passcode field, a styled text field, description and error texts, a submit button and a toolbar.
 * inflate creates the layout and passes its root to bind, which looks up ten required children in
 * a fixed order and throws NullPointerException naming the first one it cannot find. The container
 * field is the root itself, taken by cast rather than by lookup, so container and getRoot return
 * the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorrevia.app.ui.widget.LoginErrorView;
import co.dorrevia.core.ui.SproutPasscodeField;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind calls the private constructor, and only after all ten lookups succeeded, so no field
 * of a returned binding is null.
 */
public final class AddPhoneNumberBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LoginErrorView addPhoneNumberErrorView;
  public final SproutPasscodeField addPhoneNumberOtpView;
  public final SproutStyledTextField addPhoneNumberTextField;
  public final LinearLayout codeViewLayout;
  public final LinearLayout container;
  public final TextView phoneNumberCodeDescriptionView;
  public final TextView phoneNumberDescriptionTextView;
  public final TextView phoneNumberError;
  public final LinearLayout phoneNumberLayout;
  public final MaterialButton submitButton;
  public final MaterialToolbar toolbar;

  /**
   * Some parameter names differ from their fields: addPhoneNumberTextfield fills
   * addPhoneNumberTextField and phoneNumberErrorView fills phoneNumberError.
   */
  private AddPhoneNumberBinding(LinearLayout rootView, LoginErrorView addPhoneNumberErrorView,
      SproutPasscodeField addPhoneNumberOtpView, SproutStyledTextField addPhoneNumberTextfield,
      LinearLayout codeViewLayout, LinearLayout container, TextView phoneNumberCodeDescriptionView,
      TextView phoneNumberDescriptionTextView, TextView phoneNumberErrorView,
      LinearLayout phoneNumberLayout, MaterialButton submitButton, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addPhoneNumberErrorView = addPhoneNumberErrorView;
    this.addPhoneNumberOtpView = addPhoneNumberOtpView;
    this.addPhoneNumberTextField = addPhoneNumberTextfield;
    this.codeViewLayout = codeViewLayout;
    this.container = container;
    this.phoneNumberCodeDescriptionView = phoneNumberCodeDescriptionView;
    this.phoneNumberDescriptionTextView = phoneNumberDescriptionTextView;
    this.phoneNumberError = phoneNumberErrorView;
    this.phoneNumberLayout = phoneNumberLayout;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's own root for bind; when
    // attachToParent is true the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_add_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id currently being searched, so a break leaves it naming the first missing
   * view; for example, a missing submit_button means the eight earlier lookups have passed and the
   * message names submit_button.
   */
  @NonNull
  public static AddPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_phone_number_error_view;
      LoginErrorView addPhoneNumberErrorView = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneNumberErrorView == null) {
        break missingId;
      }

      id = R.id.add_phone_number_otp_view;
      SproutPasscodeField addPhoneNumberOtpView = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneNumberOtpView == null) {
        break missingId;
      }

      id = R.id.add_phone_number_textfield;
      SproutStyledTextField addPhoneNumberTextfield = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneNumberTextfield == null) {
        break missingId;
      }

      id = R.id.code_view_layout;
      LinearLayout codeViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeViewLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so the root cannot be found by
      // id and is cast directly; this cast runs before the later lookups, so a root that is not a
      // LinearLayout throws ClassCastException even when later views are missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.phone_number_code_description_view;
      TextView phoneNumberCodeDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCodeDescriptionView == null) {
        break missingId;
      }

      id = R.id.phone_number_description_text_view;
      TextView phoneNumberDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.phone_number_error_view;
      TextView phoneNumberErrorView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberErrorView == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      LinearLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // If more than one child subtree carries this id, the match under the earliest child is
      // used.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AddPhoneNumberBinding((LinearLayout) rootView, addPhoneNumberErrorView,
          addPhoneNumberOtpView, addPhoneNumberTextfield, codeViewLayout, container,
          phoneNumberCodeDescriptionView, phoneNumberDescriptionTextView, phoneNumberErrorView,
          phoneNumberLayout, submitButton, toolbar);
    }
    // Runs only after a break and turns the numeric id into its package:type/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
