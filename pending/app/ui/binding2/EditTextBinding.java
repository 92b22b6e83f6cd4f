package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import r5.a_2;
import r5.b_2;
import res.LayoutIds;
import res.ViewIds;

/**
 * Binding for the single input field in a ConstraintLayout root.
 */
public final class EditTextBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final EditText inputField;

  private EditTextBinding(ConstraintLayout rootView, EditText inputField) {
    this.rootView = rootView;
    this.inputField = inputField;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * With one required view, a plain null check replaces the labelled block. A missing inputField
   * throws NullPointerException with its resource name, and a root that is not a ConstraintLayout
   * throws ClassCastException.
   */
  public static EditTextBinding bind(View rootView) {
    int id = ViewIds.inputField;
    EditText inputField = (EditText) b_2.a(rootView, id);
    if (inputField == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new EditTextBinding((ConstraintLayout) rootView, inputField);
  }

  public static EditTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.editText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
