/*
 * Holds typed references to the seven child views of the account_details layout and to its
 * ConstraintLayout root. inflate builds the view tree unattached, adds it to parent itself if
 * asked, then hands it to bind. bind looks up each child by ID in a fixed order and either builds
 * the binding or throws naming the first ID not found. All fields are final and set once in the
 * private constructor, so a binding is only obtained through inflate or bind.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;

public final class AccountDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView detailText;

  public final TextView labelText;

  public final ImageView leftIcon;

  public final View divider;

  public final ImageView rightIcon;

  public final TextView titleText;

  public final TextView valueText;

  /**
   * Parameter order differs from field order (labelText comes after rightIcon here), and bind
   * passes its arguments by position, so the two must be changed together.
   */
  private AccountDetailsBinding(ConstraintLayout rootView, TextView detailText, ImageView leftIcon,
      ImageView rightIcon, TextView labelText, TextView valueText, TextView titleText,
      View divider) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.labelText = labelText;
    this.leftIcon = leftIcon;
    this.divider = divider;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AccountDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than parent,
    // with parent only supplying layout params; with attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountDetailsBinding bind(View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.detail_text;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.status_text;
      // titleText is bound to the view with ID status_text.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new AccountDetailsBinding((ConstraintLayout) rootView, detailText, leftIcon, rightIcon,
          labelText, valueText, titleText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
