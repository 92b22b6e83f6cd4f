/*
 * Binds the progress_card layout: a MaterialCardView root with an icon, a ProgressBar and six
 * TextViews. inflate creates the tree unattached, adds it to parent if asked, and passes it to
 * bind. bind resolves eight IDs in a fixed order and throws naming the first one it cannot find.
 * One TextView is exposed under two field names, so code using either name changes the same view.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import com.melvavo.branch.branch_demo_android.R;

public final class ProgressCardBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final TextView amountText;

  public final TextView dateText;

  public final TextView footerText;

  public final ImageView iconImage;

  public final ProgressBar progressBar;

  public final TextView statusText;

  public final TextView subtitleText;

  public final TextView titleText;

  // The name the investments list uses for subtitleText, its withdraw link.
  public final TextView branchPlusWithdrawTextView;

  /**
   * Takes eight child views but fills nine fields, because subtitleText is stored twice: as itself
   * and as branchPlusWithdrawTextView.
   */
  private ProgressCardBinding(MaterialCardView rootView, TextView amountText, TextView dateText,
      ImageView iconImage, TextView subtitleText, TextView footerText, TextView statusText,
      ProgressBar progressBar, TextView titleText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.dateText = dateText;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    // This is an alias, not a second lookup: both fields refer to the one view bound from
    // label_text, so text set through either name shows in the same view.
    this.branchPlusWithdrawTextView = subtitleText;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ProgressCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_card, parent, false);
    // When attachToParent is false, parent contributes only layout params from inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressCardBinding bind(View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.amount_text;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.label_text;
      // subtitleText comes from the view with ID label_text; no separate subtitle ID is looked up.
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // A ProgressBar must sit at progress_bar; any other view type makes the cast throw
      // ClassCastException.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches this lookup order rather
      // than field order.
      return new ProgressCardBinding((MaterialCardView) rootView, amountText, dateText, iconImage,
          subtitleText, footerText, statusText, progressBar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
