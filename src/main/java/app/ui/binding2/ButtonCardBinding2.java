/*
 * Binds the button_card_2 layout: a card layout, a title text and a button, all required, under a
 * LinearLayout root. inflate builds the view tree and hands its root to bind. bind looks up each
 * child by id in a fixed order and either returns a filled binding or throws, naming the first
 * child it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class ButtonCardBinding2 implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout cardLayout;

  public final TextView cardTitle;

  public final MaterialButton cardButton;

  private ButtonCardBinding2(LinearLayout rootView, LinearLayout cardLayout, TextView cardTitle,
      MaterialButton cardButton) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.cardTitle = cardTitle;
    this.cardButton = cardButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Works on any already-built tree. The root must be a LinearLayout, or the cast at construction
   * throws ClassCastException even when all three children were found.
   */
  public static ButtonCardBinding2 bind(View rootView) {
    int id;
    // id is set before each lookup. When a lookup returns null and control breaks out of this
    // block, id still holds the view that was missing.
    missingId: {
      id = R.id.cardLayout;
      LinearLayout cardLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout != null) {
        id = R.id.cardTitle;
        TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cardTitle != null) {
          id = R.id.cardButton;
          MaterialButton cardButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
          if (cardButton != null) {
            return new ButtonCardBinding2((LinearLayout) rootView, cardLayout, cardTitle,
                cardButton);
          }
          break missingId;
        }
        break missingId;
      }
      break missingId;
    }
    // For a missing cardButton this gives a name ending in id/cardButton, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ButtonCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_card_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
