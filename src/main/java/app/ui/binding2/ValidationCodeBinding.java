/*
 * Binds the validation_code layout under a LinearLayout root. Its required children are a title
 * text, a description text, a code entry view, its container, a styled phone field and a send
 * button. inflate builds the tree and passes the root to bind. bind resolves each child by id in
 * that order and either builds the binding or throws, naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.dorrevia.core.ui.EnterValidationCodeView;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class ValidationCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found under the id codeTitleText, so a missing-view message for this field names
   * codeTitleText.
   */
  public final TextView titleText;

  public final TextView descriptionText;

  /**
   * codeView and codeContainer are separate lookups, and bind does not check that one sits inside
   * the other, only that each id resolves.
   */
  public final EnterValidationCodeView codeView;

  public final LinearLayout codeContainer;

  public final SproutStyledTextField phoneField;

  public final MaterialButton sendButton;

  private ValidationCodeBinding(LinearLayout rootView, TextView titleText,
      TextView descriptionText, EnterValidationCodeView codeView, LinearLayout codeContainer,
      SproutStyledTextField phoneField, MaterialButton sendButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.codeView = codeView;
    this.codeContainer = codeContainer;
    this.phoneField = phoneField;
    this.sendButton = sendButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Of the ids codeTitleText, descriptionText, codeView, codeContainer, phoneField and sendButton,
   * only the first one missing in that order is reported. The root must be a LinearLayout or the
   * final cast throws ClassCastException.
   */
  public static ValidationCodeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.codeTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
        id = R.id.descriptionText;
        TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descriptionText != null) {
          id = R.id.codeView;
          EnterValidationCodeView codeView = (EnterValidationCodeView) ViewBindings.findChildViewById(rootView, id);
          if (codeView != null) {
            id = R.id.codeContainer;
            LinearLayout codeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (codeContainer != null) {
              id = R.id.phoneField;
              SproutStyledTextField phoneField = (SproutStyledTextField) ViewBindings.findChildViewById(rootView, id);
              if (phoneField != null) {
                id = R.id.sendButton;
                MaterialButton sendButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (sendButton != null) {
                  return new ValidationCodeBinding((LinearLayout) rootView, titleText,
                      descriptionText, codeView, codeContainer, phoneField, sendButton);
                }
                break missingId;
              }
              break missingId;
            }
            break missingId;
          }
          break missingId;
        }
        break missingId;
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ValidationCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind searches.
    // Attaching is done afterwards, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.validation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
