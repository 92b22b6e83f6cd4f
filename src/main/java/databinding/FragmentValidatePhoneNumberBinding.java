/*
 * Typed access to fragment_validate_phone_number: two LinearLayout blocks for content and errors,
 * an error TextView, a masked-number TextView, a SproutStyledTextField for input and a primary
 * MaterialButton. Either inflate overload produces the tree and hands it to bind. bind resolves
 * the six ids in a fixed order and stores them in this immutable holder, or throws naming the
 * first id that has no view. The root LinearLayout is exposed through getRoot for use as the
 * fragment's content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavo.branch.branch_demo_android.R;

/** Binds fragment_validate_phone_number.xml. */
public final class FragmentValidatePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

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

  private FragmentValidatePhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull LinearLayout errorLayout, @NonNull TextView errorTextView, @NonNull TextView maskedPhoneNumberTextView, @NonNull SproutStyledTextField phoneNumberTextField, @NonNull MaterialButton primaryButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.errorTextView = errorTextView;
    this.maskedPhoneNumberTextView = maskedPhoneNumberTextView;
    this.phoneNumberTextField = phoneNumberTextField;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. The view is added with addView afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_validate_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidatePhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run top to bottom and stop at the first null. id is reassigned before each
    // one, so the message after the block names exactly the view that was absent, for example
    // error_text_view when the two layouts exist but that text view does not.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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
      // findChildViewById returns whatever view has this id, and the assignment casts it. A view
      // of another class at phone_number_text_field therefore throws ClassCastException here
      // instead of the NullPointerException below.
      SproutStyledTextField phoneNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextField == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The root is cast, not searched, and must be a LinearLayout.
      return new FragmentValidatePhoneNumberBinding((LinearLayout) rootView, contentLayout, errorLayout, errorTextView, maskedPhoneNumberTextView, phoneNumberTextField, primaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
