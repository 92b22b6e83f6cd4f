package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.ui.binding2.CardBinding;
import r5.a_2;
import r5.b_2;
import resources.ResourceIds;

/**
 * Binding for a layout rooted in a ScrollView, with a nested CardBinding for the card and three
 * required views of its own.
 */
public final class ScrollDetailBinding implements a_2 {
  private final ScrollView rootView;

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

  public static ScrollDetailBinding bind(View rootView) {
    int id;
    // Kept as a plain View because it is only handed to CardBinding.bind to build the nested
    // binding.
    View shadowTarget = b_2.a(rootView, ResourceIds.contentCard);
    // Checked first, so a missing card is reported with its resource name before CardBinding.bind
    // is ever called.
    if (shadowTarget == null) {
      id = ResourceIds.contentCard;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    CardBinding contentCard = CardBinding.bind(shadowTarget);
    MaterialButton primary = (MaterialButton) b_2.a(rootView, ResourceIds.primaryButton);
    if (primary == null) {
      id = ResourceIds.primaryButton;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    MaterialButton secondary = (MaterialButton) b_2.a(rootView, ResourceIds.secondaryButton);
    if (secondary == null) {
      id = ResourceIds.secondaryButton;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView message = (TextView) b_2.a(rootView, ResourceIds.detailMessage);
    if (message == null) {
      id = ResourceIds.detailMessage;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new ScrollDetailBinding((ScrollView) rootView, contentCard, primary, secondary, message);
  }
}
