/*
 * Binds the login options layout, holding typed references to eleven child views: a country
 * picker, four buttons, three text views, two nested layouts and a toolbar. Either inflate
 * overload builds R.layout.activity_login_options, attaches it on request and delegates to bind.
 * bind resolves the eleven IDs in alphabetical field order. It either returns a complete instance
 * or throws a NullPointerException naming the first missing one. The root LinearLayout is kept
 * private and exposed through getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.CountryPickerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginOptionsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryPickerView countryPickerView;

  @NonNull
  public final MaterialButton facebookButton;

  /**
   * Both mainLayout and noInternetLayout must exist for bind to succeed. This class does not
   * choose between them, so showing or hiding either is up to the code that uses the binding.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView noInternetDescriptionTextView;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final MaterialButton phoneNumberButton;

  /**
   * Required like every other field; a layout without login_options_retry_button cannot be bound,
   * even if the retry button is never shown.
   */
  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final TextView selectCountryTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView welcomeTextView;

  @NonNull
  public final MaterialButton whatsAppButton;

  private LoginOptionsActivityBinding(@NonNull final LinearLayout rootView,
      @NonNull final CountryPickerView countryPickerView,
      @NonNull final MaterialButton facebookButton, @NonNull final LinearLayout mainLayout,
      @NonNull final TextView noInternetDescriptionTextView,
      @NonNull final LinearLayout noInternetLayout,
      @NonNull final MaterialButton phoneNumberButton,
      @NonNull final MaterialButton retryButton, @NonNull final TextView selectCountryTextView,
      @NonNull final MaterialToolbar toolbar, @NonNull final TextView welcomeTextView,
      @NonNull final MaterialButton whatsAppButton) {
    this.rootView = rootView;
    this.countryPickerView = countryPickerView;
    this.facebookButton = facebookButton;
    this.mainLayout = mainLayout;
    this.noInternetDescriptionTextView = noInternetDescriptionTextView;
    this.noInternetLayout = noInternetLayout;
    this.phoneNumberButton = phoneNumberButton;
    this.retryButton = retryButton;
    this.selectCountryTextView = selectCountryTextView;
    this.toolbar = toolbar;
    this.welcomeTextView = welcomeTextView;
    this.whatsAppButton = whatsAppButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOptionsActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOptionsActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // A non-null parent only supplies layout parameters; attaching happens in the next step if
    // requested.
    final View root = inflater.inflate(R.layout.activity_login_options, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOptionsActivityBinding bind(@NonNull final View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run from country picker to WhatsApp button. If the country picker is present but
      // both the retry button and the welcome text are absent, id stops at
      // login_options_retry_button because it comes earlier.
      id = R.id.login_options_country_picker;
      final CountryPickerView countryPickerView = (CountryPickerView) ViewBindings.findChildViewById(rootView, id);
      if (countryPickerView == null) {
        break missingId;
      }

      id = R.id.login_options_facebook_button;
      final MaterialButton facebookButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.login_options_main_layout;
      final LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.login_options_no_internet_description_text_view;
      final TextView noInternetDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noInternetDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.login_options_no_internet_layout;
      final LinearLayout noInternetLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.login_options_phone_number_button;
      final MaterialButton phoneNumberButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberButton == null) {
        break missingId;
      }

      id = R.id.login_options_retry_button;
      final MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.login_options_select_country_text_view;
      final TextView selectCountryTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectCountryTextView == null) {
        break missingId;
      }

      // This screen uses login_options_toolbar, not the shared R.id.toolbar that the help, history
      // and invite bindings look up.
      id = R.id.login_options_toolbar;
      final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.login_options_welcome_text_view;
      final TextView welcomeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      id = R.id.login_options_whats_app_button;
      final MaterialButton whatsAppButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (whatsAppButton == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LoginOptionsActivityBinding((LinearLayout) rootView, countryPickerView,
          facebookButton, mainLayout, noInternetDescriptionTextView, noInternetLayout,
          phoneNumberButton, retryButton, selectCountryTextView, toolbar, welcomeTextView,
          whatsAppButton);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
