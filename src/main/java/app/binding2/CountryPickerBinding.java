/*
 * Binds the country picker: a ConstraintLayout root with an input text view, a label text view and
 * an image container. bind finds the two text views, takes the root itself as layout, then finds
 * the container, throwing with the name of the first id that is absent. inflate inflates detached,
 * attaches on request and delegates to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountryPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id country_picker_input_text_view; the field name is shorter than
   * the id.
   */
  @NonNull
  public final TextView inputTextView;

  @NonNull
  public final TextView countryPickerLabelTextView;

  /**
   * This is the same object as getRoot(), not a child, because bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FrameLayout imageContainer;

  private CountryPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryPickerInputTextView, @NonNull TextView countryPickerLabelTextView,
      @NonNull ConstraintLayout layout, @NonNull FrameLayout imageContainer) {
    this.rootView = rootView;
    this.inputTextView = countryPickerInputTextView;
    this.countryPickerLabelTextView = countryPickerLabelTextView;
    this.layout = layout;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.country_picker_input_text_view;
      TextView countryPickerInputTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerInputTextView == null) {
        break missingId;
      }

      id = R.id.country_picker_label_text_view;
      TextView countryPickerLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerLabelTextView == null) {
        break missingId;
      }

      // This step is not a lookup and never breaks out. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the image container is searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // If only the container is missing, id is overwritten here to R.id.image_container, so the
      // message names it rather than the label id left from the previous lookup.
      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // The root is cast a second time, and both casts yield the same object passed as rootView
      // and layout.
      return new CountryPickerBinding((ConstraintLayout) rootView, countryPickerInputTextView,
          countryPickerLabelTextView, layout, imageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
