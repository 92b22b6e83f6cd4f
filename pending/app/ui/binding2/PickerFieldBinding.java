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

import r5.a_2;
import r5.b_2;
import res.LayoutIds;
import res.ViewIds;

/**
 * Binding for the picker field screen. Views are checked in order: button, label, picker field,
 * toolbar.
 */
public final class PickerFieldBinding implements a_2 {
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
    // The parent only supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.picker_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerFieldBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it holds the first missing view for the
    // message.
    missingId: {
      id = ViewIds.picker_button;
      MaterialButton button = (MaterialButton) b_2.a(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.picker_label;
      TextView label = (TextView) b_2.a(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.picker_field;
      SproutPickerTextField pickerField = (SproutPickerTextField) b_2.a(rootView, id);
      if (pickerField == null) {
        break missingId;
      }

      // Uses the shared ViewIds.toolbar id, also looked up by AutoDebitBinding and
      // CameraScanBinding.
      id = ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) b_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four views are found.
      return new PickerFieldBinding((LinearLayout) rootView, button, label, pickerField, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
