/*
 * Wraps the edit_text layout: a ConstraintLayout root and one required EditText found by id.
 * inflate creates the tree and passes it to bind, which throws if the field is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class EditTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText inputField;

  private EditTextBinding(ConstraintLayout rootView, EditText inputField) {
    this.rootView = rootView;
    this.inputField = inputField;
  }

  /**
   * Returns the same object as getRoot, which is the accessor the ViewBinding interface requires.
   */
  public ConstraintLayout getRootView() {
    return rootView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EditTextBinding bind(View rootView) {
    int id = R.id.inputField;
    EditText inputField = (EditText) ViewBindings.findChildViewById(rootView, id);
    if (inputField == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new EditTextBinding((ConstraintLayout) rootView, inputField);
  }

  public static EditTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs;
    // with true the inflater would return parent instead. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
