/*
 * Gives typed access to the views of a form whose root is a NestedScrollView: an amount field, two
 * buttons with their containers, two text views, and a summary container with its text. There is
 * no inflate method here, so callers must inflate the layout themselves and hand its root to bind.
 * bind checks nine child ids in order. It either returns a fully populated holder or throws for
 * the first absent id, so no holder is ever created with fields missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.core.ui.text_field.SproutStyledTextField;

import com.google.android.material.button.MaterialButton;

import com.melvavo.branch.branch_demo_android.R;

public final class FormScrollBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final SproutStyledTextField amountField;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final LinearLayout primaryContainer;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final LinearLayout secondaryContainer;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final LinearLayout summaryContainer;

  @NonNull
  public final TextView summaryText;

  private FormScrollBinding(@NonNull NestedScrollView root,
      @NonNull SproutStyledTextField amountField, @NonNull MaterialButton primaryButton,
      @NonNull LinearLayout primaryContainer, @NonNull MaterialButton secondaryButton,
      @NonNull LinearLayout secondaryContainer, @NonNull TextView infoText,
      @NonNull TextView noteText, @NonNull LinearLayout summaryContainer,
      @NonNull TextView summaryText) {
    this.root = root;
    this.amountField = amountField;
    this.primaryButton = primaryButton;
    this.primaryContainer = primaryContainer;
    this.secondaryButton = secondaryButton;
    this.secondaryContainer = secondaryContainer;
    this.infoText = infoText;
    this.noteText = noteText;
    this.summaryContainer = summaryContainer;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * rootView must be the NestedScrollView root of the form layout, and its descendants are
   * searched. The order of the lookups below decides which id is reported when more than one is
   * missing.
   */
  @NonNull
  public static FormScrollBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.amountField;
      // The generic lookup result is cast to the declared variable type on assignment. A view with
      // this id but of another class therefore fails with ClassCastException rather than returning
      // null.
      SproutStyledTextField amountField = ViewBindings.findChildViewById(rootView, id);
      if (amountField == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.primaryContainer;
      LinearLayout primaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryContainer == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryContainer;
      LinearLayout secondaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryContainer == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.summaryContainer;
      LinearLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // Reachable only once all nine checks have passed. The cast of rootView to NestedScrollView
      // fails for any other root type.
      return new FormScrollBinding((NestedScrollView) rootView, amountField, primaryButton,
          primaryContainer, secondaryButton, secondaryContainer, infoText, noteText,
          summaryContainer, summaryText);
    }
    // The message is built from the id left by the last assignment. For example, a missing
    // summaryText gives a message ending in that view's full resource name, and a
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
