/*
 * Binds a row layout with a linear root holding a link view, a material button and a text view.
 * bind finds these views under ids whose names differ from the field names. It throws with the
 * resource name of the first one absent and otherwise wraps them with the root. inflate only
 * builds the tree and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SproutLinkRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.rowLinkView.
   */
  @NonNull
  public final SproutLinkView linkView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Filled from R.id.captionText, the id SproutLinkCardBinding uses for its captionText field.
   */
  @NonNull
  public final TextView titleText;

  private SproutLinkRowBinding(@NonNull LinearLayout rootView, @NonNull SproutLinkView linkView,
      @NonNull MaterialButton actionButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.linkView = linkView;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SproutLinkRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SproutLinkRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind. Parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sprout_link_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SproutLinkRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rowLinkView;
      SproutLinkView linkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      // Same id as payButton in LoanSummaryBinding; here too the view must be a MaterialButton.
      id = R.id.primaryButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and only this cast checks that.
      return new SproutLinkRowBinding((LinearLayout) rootView, linkView, actionButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
