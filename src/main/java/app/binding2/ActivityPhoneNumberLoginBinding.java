/*
 * Binds the activity_phone_number_login layout, whose root is a LinearLayout, so callers reach its
 * thirteen child views through typed fields. Both inflate overloads end in bind, which looks each
 * child up by ID in a fixed order. bind builds the binding only when every child is found;
 * otherwise it throws with the name of the first missing ID. Several public fields have names that
 * differ from the IDs and local variables they come from, and the constructor is where that
 * mapping is fixed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.app.ui.widget.LoginErrorView;
import co.dorrevia.core.ui.BranchCheckBox;
import co.dorrevia.core.ui.SproutPasscodeField;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityPhoneNumberLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with ID code_view_layout.
   */
  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Filled from the view with ID phone_number_error_view.
   */
  @NonNull
  public final TextView phoneNumberError;

  /**
   * Filled from the view with ID phone_number_hint_view.
   */
  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final TextView phoneNumberLoginCodeDescriptionView;

  /**
   * Holds the SproutPasscodeField found under phone_number_login_enter_code_validation_view.
   */
  @NonNull
  public final SproutPasscodeField passcodeField;

  /**
   * Holds the LoginErrorView found under phone_number_login_error_view.
   */
  @NonNull
  public final LoginErrorView resendCodeView;

  @NonNull
  public final MaterialToolbar optionsToolbar;

  /**
   * Filled from the view with ID phone_number_login_phone_layout.
   */
  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Filled from the view with ID phone_number_textfield.
   */
  @NonNull
  public final SproutStyledTextField phoneNumberField;

  @NonNull
  public final BranchCheckBox whatsAppOptInCheckBox;

  @NonNull
  public final LinearLayoutCompat whatsAppOptInView;

  /**
   * Parameter names follow the local variables in bind, while the fields they fill are named
   * differently. Four TextView parameters sit next to each other, so swapping two of them here or
   * in the call compiles and silently misbinds labels.
   */
  private ActivityPhoneNumberLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout codeViewLayout, @NonNull TextView descriptionTextView,
      @NonNull TextView phoneNumberErrorView, @NonNull TextView phoneNumberHintView,
      @NonNull TextView phoneNumberLoginCodeDescriptionView,
      @NonNull SproutPasscodeField enterCodeValidationView, @NonNull LoginErrorView loginErrorView,
      @NonNull MaterialToolbar optionsToolbar, @NonNull LinearLayout phoneLayout,
      @NonNull MaterialButton submitButton,
      @NonNull SproutStyledTextField phoneNumberTextField,
      @NonNull BranchCheckBox whatsAppOptInCheckBox,
      @NonNull LinearLayoutCompat whatsAppOptInView) {
    this.rootView = rootView;
    this.codeLayout = codeViewLayout;
    this.descriptionTextView = descriptionTextView;
    this.phoneNumberError = phoneNumberErrorView;
    this.phoneNumberLabel = phoneNumberHintView;
    this.phoneNumberLoginCodeDescriptionView = phoneNumberLoginCodeDescriptionView;
    this.passcodeField = enterCodeValidationView;
    this.resendCodeView = loginErrorView;
    this.optionsToolbar = optionsToolbar;
    this.phoneNumberLayout = phoneLayout;
    this.submitButton = submitButton;
    this.phoneNumberField = phoneNumberTextField;
    this.whatsAppOptInCheckBox = whatsAppOptInCheckBox;
    this.whatsAppOptInView = whatsAppOptInView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNumberLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is unattached and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNumberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. Attachment, if
    // wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_phone_number_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneNumberLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    // A break jumps to the throw with id holding the failed lookup. For example, if
    // whats_app_opt_in_check_box is missing, the first eleven lookups succeed and that ID is the
    // one reported.
    missingId: {
      id = R.id.code_view_layout;
      // Only views below the root are searched. A found view of the wrong class fails at this
      // assignment with ClassCastException, not with the missing-view message.
      LinearLayout codeViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeViewLayout == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.phone_number_error_view;
      TextView phoneNumberErrorView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberErrorView == null) {
        break missingId;
      }

      id = R.id.phone_number_hint_view;
      TextView phoneNumberHintView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberHintView == null) {
        break missingId;
      }

      id = R.id.phone_number_login_code_description_view;
      TextView phoneNumberLoginCodeDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLoginCodeDescriptionView == null) {
        break missingId;
      }

      id = R.id.phone_number_login_enter_code_validation_view;
      SproutPasscodeField enterCodeValidationView = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeValidationView == null) {
        break missingId;
      }

      id = R.id.phone_number_login_error_view;
      LoginErrorView loginErrorView = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorView == null) {
        break missingId;
      }

      id = R.id.phone_number_login_options_toolbar;
      MaterialToolbar optionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (optionsToolbar == null) {
        break missingId;
      }

      id = R.id.phone_number_login_phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_login_submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.phone_number_textfield;
      SproutStyledTextField phoneNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextField == null) {
        break missingId;
      }

      id = R.id.whats_app_opt_in_check_box;
      BranchCheckBox whatsAppOptInCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppOptInCheckBox == null) {
        break missingId;
      }

      id = R.id.whats_app_opt_in_view;
      LinearLayoutCompat whatsAppOptInView = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppOptInView == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is checked only after all thirteen children are found.
      return new ActivityPhoneNumberLoginBinding((LinearLayout) rootView, codeViewLayout,
          descriptionTextView, phoneNumberErrorView, phoneNumberHintView,
          phoneNumberLoginCodeDescriptionView, enterCodeValidationView, loginErrorView,
          optionsToolbar, phoneLayout, submitButton, phoneNumberTextField, whatsAppOptInCheckBox,
          whatsAppOptInView);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
