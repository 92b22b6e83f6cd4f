/*
 * Holds typed references to the views of the edit_text_row layout, so callers do not have to look
 * them up again. inflate creates the layout and passes its root to bind. bind looks up six child
 * views by id in a fixed order and builds the holder only when every one is found; otherwise it
 * throws, naming the first id it could not find. The fields are set once in the private
 * constructor and are final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavo.branch.branch_demo_android.R;

public final class EditTextRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView hint;

  private EditTextRowBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
      @NonNull AppCompatImageView icon, @NonNull TextView label, @NonNull EditText input,
      @NonNull LinearLayout container, @NonNull TextView hint) {
    this.root = root;
    this.titleText = titleText;
    this.icon = icon;
    this.label = label;
    this.input = input;
    this.container = container;
    this.hint = hint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attachment is false, so the inflater can use the parent only to
    // build layout parameters. Adding the view is left to the attachToParent check below, and a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id on the view
    // that was not found. If titleText is missing, id stays R.id.rowTitle and that name appears in
    // the exception.
    missingId: {
      id = R.id.rowTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rowIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the root to be a
      // LinearLayout; any other root throws ClassCastException.
      return new EditTextRowBinding((LinearLayout) rootView, titleText, icon, label, input, container, hint);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
