/*
 * View binding for a layout with a ConstraintLayout root holding a title, a details container, and
 * due-date, status and fee texts. inflate inflates the layout detached, optionally adds it to the
 * parent, then calls bind, which resolves the five children by id. An absent child stops binding
 * with a NullPointerException that names it.
 */
package app.ui.binding;

import icons.LayoutIds;
import com.melvavo.branch.branch_demo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView titleText;

  public final LinearLayout detailsContainer;

  public final TextView dueDateText;

  public final TextView statusText;

  public final TextView feeText;

  private TextLayoutBinding(ConstraintLayout rootView, TextView titleText,
      LinearLayout detailsContainer, TextView dueDateText, TextView statusText, TextView feeText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.detailsContainer = detailsContainer;
    this.dueDateText = dueDateText;
    this.statusText = statusText;
    this.feeText = feeText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TextLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the view is added at most once, on the
    // next line, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up titleText, detailsContainer, dueDateText, statusText and feeText in that order. The
   * first absent one ends the block with id set to its id.
   */
  public static TextLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.dueDateText;
      TextView dueDateText = ViewBindings.findChildViewById(rootView, id);
      if (dueDateText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.feeText;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      // The root is not checked until this cast; a root that is not a ConstraintLayout throws
      // ClassCastException only after all five lookups succeed.
      return new TextLayoutBinding((ConstraintLayout) rootView, titleText, detailsContainer,
          dueDateText, statusText, feeText);
    }
    // Converts the failing id to its resource name; for example, an absent feeText yields a
    // message ending in feeText's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
