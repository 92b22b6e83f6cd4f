/*
 * Binds a form layout with a LinearLayout root holding a Material button, a label, a picker text
 * field and a Material toolbar. inflate creates the layout and passes it to bind. bind resolves
 * the four children in order and either returns the binding or throws naming the first missing
 * view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorrevia.core.ui.text_field.SproutPickerTextField;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class PickerFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView label;

  @NonNull
  public final SproutPickerTextField pickerField;

  @NonNull
  public final MaterialToolbar toolbar;

  private PickerFieldBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull TextView label, @NonNull SproutPickerTextField pickerField,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.label = label;
    this.pickerField = pickerField;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so a non-null parent only lends layout params. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.picker_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerFieldBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that failed.
    int id;
    // For example, a layout without picker_field finds the button and label, sets id to
    // R.id.picker_field, breaks on the null result, and skips the toolbar lookup.
    missingId: {
      id = R.id.picker_button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.picker_label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.picker_field;
      SproutPickerTextField pickerField = (SproutPickerTextField) ViewBindings.findChildViewById(rootView, id);
      if (pickerField == null) {
        break missingId;
      }

      // Uses the shared R.id.toolbar id, also looked up by AutoDebitBinding and
      // CameraScanBinding.
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only now is the root cast to LinearLayout, after all four children were found.
      return new PickerFieldBinding((LinearLayout) rootView, button, label, pickerField, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
