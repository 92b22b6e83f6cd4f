/*
 * Binds the loan summary layout and exposes seventeen of its views as typed fields: text rows,
 * containers, a pay button, an icon and a Compose host. bind walks the ids in a fixed order and
 * casts each view it finds. The first absent view ends the walk with a NullPointerException naming
 * that id. Several fields are filled from ids with different names, so the id to look for in the
 * layout is the one in bind, not the field name. inflate just creates the tree and hands its root
 * to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.button.MaterialButton;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoanSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.headlineText, not from an id named after this field.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Filled from R.id.secondaryText.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  /**
   * Held as a plain View: bind does no cast, so a view of any type with this id is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dueText;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final TextView statusText;

  /**
   * Like dividerView, this view is not cast, so its id may sit on any view type.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final LinearLayout footerContainer;

  /**
   * Filled from R.id.footnoteText.
   */
  @NonNull
  public final TextView footerText;

  /**
   * Filled from R.id.iconImage. The found view must be an AppCompatImageView, or the cast in bind
   * throws.
   */
  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Filled from R.id.summaryComposeView, not from R.id.composeView as in LoanDetailsBinding.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView detailText;

  private LoanSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull TextView labelText,
      @NonNull View dividerView, @NonNull LinearLayout rowContainer, @NonNull TextView amountText,
      @NonNull TextView dueText, @NonNull MaterialButton payButton, @NonNull TextView statusText,
      @NonNull View separatorView, @NonNull TextView noteText,
      @NonNull LinearLayout footerContainer, @NonNull TextView footerText,
      @NonNull AppCompatImageView iconView, @NonNull ComposeView composeView,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.dividerView = dividerView;
    this.rowContainer = rowContainer;
    this.amountText = amountText;
    this.dueText = dueText;
    this.payButton = payButton;
    this.statusText = statusText;
    this.separatorView = separatorView;
    this.noteText = noteText;
    this.footerContainer = footerContainer;
    this.footerText = footerText;
    this.iconView = iconView;
    this.composeView = composeView;
    this.detailText = detailText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind receives the layout root. Parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loan_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanSummaryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookup order decides the error: if both headlineText and detailText are absent, only
      // headlineText is named.
      id = R.id.headlineText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // No cast here, so being present is the only requirement for this view.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.rowContainer;
      LinearLayout rowContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.dueText;
      TextView dueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dueText == null) {
        break missingId;
      }

      // R.id.primaryButton also fills actionButton in SproutLinkRowBinding. Here the view must
      // be a MaterialButton, or the cast throws ClassCastException.
      id = R.id.primaryButton;
      MaterialButton payButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      LinearLayout footerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.footnoteText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.summaryComposeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the root cast needs a LinearLayout top view.
      // A child of the wrong type throws ClassCastException at its own lookup, before this line is
      // reached.
      return new LoanSummaryBinding((LinearLayout) rootView, titleText, subtitleText, valueText,
          labelText, dividerView, rowContainer, amountText, dueText, payButton, statusText,
          separatorView, noteText, footerContainer, footerText, iconView, composeView, detailText);
    }
    // The message uses the id last set before the break, for example footnoteText when the footer
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
