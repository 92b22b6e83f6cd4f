/*
 * Exposes an existing form view's two icons, two row LinearLayouts and three styled text fields as
 * typed fields. There is no inflate here, so callers must already hold the LinearLayout root and
 * pass it to bind. bind looks up all seven children by id in a fixed order and builds the binding
 * only if every one is found. Otherwise it throws with the resource name of the first missing id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import co.dorrevia.core.ui.text_field.SproutStyledTextField;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class TextFieldFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SproutStyledTextField firstField;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final SproutStyledTextField secondField;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final SproutStyledTextField thirdField;

  /**
   * Parameters follow bind's lookup order (icon, row, then the fields and second row), which is
   * not the field declaration order. Keep the call in bind matching this list.
   */
  private TextFieldFormBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout row, @NonNull SproutStyledTextField firstField,
      @NonNull SproutStyledTextField secondField, @NonNull ImageView secondIcon,
      @NonNull LinearLayout secondRow, @NonNull SproutStyledTextField thirdField) {
    this.rootView = rootView;
    this.icon = icon;
    this.row = row;
    this.firstField = firstField;
    this.secondField = secondField;
    this.secondIcon = secondIcon;
    this.secondRow = secondRow;
    this.thirdField = thirdField;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFieldFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order is icon, row, firstField, secondField, secondIcon, secondRow, thirdField. The
    // earliest absent one is the one reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.row;
      LinearLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.firstField;
      // The text fields are cast to the styled field type on assignment, so a plain view with this
      // id throws ClassCastException rather than breaking out.
      SproutStyledTextField firstField = ViewBindings.findChildViewById(rootView, id);
      if (firstField == null) {
        break missingId;
      }

      id = R.id.secondField;
      SproutStyledTextField secondField = ViewBindings.findChildViewById(rootView, id);
      if (secondField == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.secondRow;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.thirdField;
      SproutStyledTextField thirdField = ViewBindings.findChildViewById(rootView, id);
      if (thirdField == null) {
        break missingId;
      }

      // The passed root must be a LinearLayout, or this cast throws ClassCastException.
      return new TextFieldFormBinding((LinearLayout) rootView, icon, row, firstField, secondField,
          secondIcon, secondRow, thirdField);
    }
    // For example, a view tree lacking secondIcon produces "Missing required view with ID:
    // <package>:id/secondIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
