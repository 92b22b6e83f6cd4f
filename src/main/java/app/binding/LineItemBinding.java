/*
 * Binds an already inflated line item row to typed fields. There is no inflate method, so callers
 * supply the row view themselves, as LoanDetailsBinding2 does when it calls bind on an included
 * view. bind finds the icon, label, value and note in that order and throws a NullPointerException
 * naming the first id that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.melvavo.branch.branch_demo_android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LineItemBinding implements ViewBinding {

  private final LinearLayout rootLayout;
  public final AppCompatImageView iconImage;
  /**
   * Same LinearLayout as rootLayout: the view passed to bind.
   */
  public final LinearLayout contentLayout;
  public final TextView labelText;
  public final TextView noteText;
  public final TextView valueText;

  private LineItemBinding(LinearLayout rootLayout, AppCompatImageView iconImage,
      TextView labelText, TextView valueText, LinearLayout contentLayout, TextView noteText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.valueText = valueText;
    this.contentLayout = contentLayout;
    this.noteText = noteText;
  }

  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static LineItemBinding bind(View view) {
    int id = R.id.lineItemIcon;
    AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
    if (iconImage != null) {
      id = R.id.lineItemLabel;
      TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
      if (labelText != null) {
        id = R.id.lineItemValue;
        TextView valueText = (TextView) ViewBindings.findChildViewById(view, id);
        if (valueText != null) {
          // The root cast sits between lookups, so a root of another type fails with
          // ClassCastException only after the icon, label and value were found.
          LinearLayout contentLayout = (LinearLayout) view;
          id = R.id.lineItemNote;
          TextView noteText = (TextView) ViewBindings.findChildViewById(view, id);
          if (noteText != null) {
            return new LineItemBinding(contentLayout, iconImage, labelText, valueText, contentLayout,
                noteText);
          }
        }
      }
    }
    // Because id was last set for the lookup that failed, a row without a note child reports
    // lineItemNote.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
