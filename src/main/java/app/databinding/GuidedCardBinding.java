/*
 * Binds the guided_card layout, whose root is a CardView, to six child views: a content
 * LinearLayout, label, value, footer and badge texts, and a ConstraintLayout Guideline. inflate
 * creates the tree unattached and adds it to parent only when asked. bind looks up the children in
 * a fixed order and throws naming the first absent ID, so an incomplete layout never yields a
 * binding.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.melvavo.branch.branch_demo_android.R;

public final class GuidedCardBinding implements ViewBinding {
  private final CardView rootView;

  public final LinearLayout contentLayout;

  public final Guideline guideline;

  public final TextView labelText;

  public final TextView badgeText;

  public final TextView footerText;

  public final TextView valueText;

  /**
   * Parameters follow bind's lookup order, not field order; keep both in step when adding a view.
   */
  private GuidedCardBinding(CardView rootView, LinearLayout contentLayout, TextView labelText,
      TextView valueText, Guideline guideline, TextView footerText, TextView badgeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.labelText = labelText;
    this.badgeText = badgeText;
    this.footerText = footerText;
    this.valueText = valueText;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static GuidedCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.guided_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GuidedCardBinding bind(View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.card_label;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.card_value;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // A Guideline is found by ID like any other child, so if the layout drops it, bind fails
      // here even though the guideline draws nothing.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.card_footer;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // If both card_footer and badge_text are absent, the message names card_footer, because
      // lookup stops at the first miss.
      id = R.id.badge_text;
      TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException for any other root type.
      return new GuidedCardBinding((CardView) rootView, contentLayout, labelText, valueText,
          guideline, footerText, badgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
