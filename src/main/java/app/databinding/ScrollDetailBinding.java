/*
 * Wraps a ScrollView root with a nested card, two buttons and a message text. bind finds the view
 * with id contentCard and passes it to CardBinding.bind to get a sub-binding. It then resolves
 * primaryButton, secondaryButton and detailMessage. The nested binding is created before the
 * buttons are checked, so any exception from CardBinding.bind is thrown before a missing button
 * could be reported.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.ui.binding2.CardBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class ScrollDetailBinding implements ViewBinding {
  private final ScrollView rootView;

  /**
   * A nested binding, not a View. It comes from CardBinding.bind applied to the view with id
   * contentCard.
   */
  public final CardBinding contentCard;

  public final MaterialButton primary;

  public final MaterialButton secondary;

  public final TextView message;

  private ScrollDetailBinding(ScrollView rootView, CardBinding contentCard, MaterialButton primary,
      MaterialButton secondary, TextView message) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.primary = primary;
    this.secondary = secondary;
    this.message = message;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static ScrollDetailBinding bind(View rootView) {
    // Assigned only on a failure path, for the exception message.
    int id;
    // Kept as a plain View because it only feeds CardBinding.bind. The null check below means that
    // call never receives null.
    View shadowTarget = ViewBindings.findChildViewById(rootView, R.id.contentCard);
    if (shadowTarget == null) {
      id = R.id.contentCard;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    CardBinding contentCard = CardBinding.bind(shadowTarget);
    MaterialButton primary = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.primaryButton);
    if (primary == null) {
      id = R.id.primaryButton;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    MaterialButton secondary = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.secondaryButton);
    if (secondary == null) {
      id = R.id.secondaryButton;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView message = (TextView) ViewBindings.findChildViewById(rootView, R.id.detailMessage);
    if (message == null) {
      id = R.id.detailMessage;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The ScrollView cast runs last, after the nested binding and all three views exist.
    return new ScrollDetailBinding((ScrollView) rootView, contentCard, primary, secondary, message);
  }
}
