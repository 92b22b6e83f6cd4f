/*
 * Binds a list row under a ConstraintLayout root: leading and trailing icons, plus title, subtitle
 * and value texts. Only bind is provided, so the row must already be inflated by the caller. bind
 * checks the five ids in order and returns a fully set holder, or throws naming the first id it
 * could not find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavo.branch.branch_demo_android.R;

public final class ListItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  private ListItemBinding2(@NonNull ConstraintLayout root, @NonNull ImageView leadingIcon,
      @NonNull TextView titleText, @NonNull ImageView trailingIcon,
      @NonNull TextView subtitleText, @NonNull TextView valueText) {
    this.root = root;
    this.leadingIcon = leadingIcon;
    this.titleText = titleText;
    this.trailingIcon = trailingIcon;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must be the row's ConstraintLayout. Its descendants are searched for the ids below.
   */
  @NonNull
  public static ListItemBinding2 bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.leadingIcon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      // titleText, subtitleText and valueText come from the ids itemTitle, itemSubtitle and
      // itemValue.
      id = R.id.itemTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.trailingIcon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.itemSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.itemValue;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. Any other root type fails the cast.
      return new ListItemBinding2((ConstraintLayout) rootView, leadingIcon, titleText, trailingIcon,
          subtitleText, valueText);
    }
    // id is the first id not found. For example, it is R.id.trailingIcon when only the trailing
    // icon is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
