/*
 * Binds the divider_text layout. inflate creates its ConstraintLayout root, and bind resolves a
 * divider, a title and an action text by ID, in that order, throwing with the resource name of the
 * first one missing.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;

public final class DividerTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView actionText;

  public final View divider;

  public final TextView titleText;

  /**
   * Parameters run divider, titleText, actionText while actionText is declared first, so bind must
   * pass them in parameter order.
   */
  private DividerTextBinding(ConstraintLayout rootView, View divider, TextView titleText,
      AppCompatTextView actionText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.divider = divider;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DividerTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false the view comes back unattached, and parent is used only for its
    // layout params.
    View root = inflater.inflate(R.layout.divider_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DividerTextBinding bind(View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // actionText is the view with ID badge_text and must be an AppCompatTextView, or the cast
      // throws ClassCastException.
      id = R.id.badge_text;
      AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DividerTextBinding((ConstraintLayout) rootView, divider, titleText, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
