/*
 * Binds the login success layout, exposing its title and body text, top image, scrolling main
 * container, primary button and three SproutLinkView entries. Both inflate overloads build
 * R.layout.activity_login_success and end in bind. bind finds the eight children in a fixed order
 * and returns a complete binding or throws, naming the first absent ID. The root is a
 * ConstraintLayout, kept private and returned by getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  /**
   * A NestedScrollView found by R.id.main_container; since the root is a ConstraintLayout, this is
   * always a separate descendant view.
   */
  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final MaterialButton primaryButton;

  /**
   * Several field names differ from their IDs: setPinView comes from R.id.set_pin, topImageView
   * from R.id.top_image, and the two verify views from verify_email_address and verify_phone.
   */
  @NonNull
  public final SproutLinkView setPinView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppCompatImageView topImageView;

  @NonNull
  public final SproutLinkView verifyEmailAddressView;

  @NonNull
  public final SproutLinkView verifyPhoneView;

  private LoginSuccessActivityBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView bodyTextView, @NonNull final NestedScrollView mainContainer,
      @NonNull final MaterialButton primaryButton, @NonNull final SproutLinkView setPinView,
      @NonNull final TextView titleTextView, @NonNull final AppCompatImageView topImageView,
      @NonNull final SproutLinkView verifyEmailAddressView,
      @NonNull final SproutLinkView verifyPhoneView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.mainContainer = mainContainer;
    this.primaryButton = primaryButton;
    this.setPinView = setPinView;
    this.titleTextView = titleTextView;
    this.topImageView = topImageView;
    this.verifyEmailAddressView = verifyEmailAddressView;
    this.verifyPhoneView = verifyPhoneView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSuccessActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSuccessActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // A non-null parent only supplies layout parameters; adding the view is a separate, optional
    // step.
    final View root = inflater.inflate(R.layout.activity_login_success, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSuccessActivityBinding bind(@NonNull final View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order is body text, main container, primary button, set_pin, title, top image, then the
      // two verify views. A layout missing both top_image and verify_phone is therefore reported
      // as missing top_image.
      id = R.id.body_text_view;
      final TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.main_container;
      final NestedScrollView mainContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.primary_button;
      final MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.set_pin;
      final SproutLinkView setPinView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
      if (setPinView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      final TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.top_image;
      // The view must be an AppCompatImageView or a subclass; a plain ImageView with this ID fails
      // the cast with ClassCastException.
      final AppCompatImageView topImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      id = R.id.verify_email_address;
      final SproutLinkView verifyEmailAddressView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailAddressView == null) {
        break missingId;
      }

      id = R.id.verify_phone;
      final SproutLinkView verifyPhoneView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LoginSuccessActivityBinding((ConstraintLayout) rootView, bodyTextView,
          mainContainer, primaryButton, setPinView, titleTextView, topImageView,
          verifyEmailAddressView, verifyPhoneView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
