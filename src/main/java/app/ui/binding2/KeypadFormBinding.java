/*
 * Binds the keypad_form layout: seven required children, including a key pad and a passcode field,
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind resolves each
 * child by id in order and throws naming the first one absent. The constructor also stores four of
 * the text views in a second set of fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.dorrevia.core.ui.SproutPasscodeField;
import co.dorrevia.core.ui.pin.KeyPadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class KeypadFormBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView errorText;

  public final KeyPadView keyPad;

  /**
   * Found under the id hintText, not footerText, so a missing-view error for this field names
   * hintText.
   */
  public final TextView footerText;

  public final SproutPasscodeField passcodeField;

  // The same views under the names the PIN entry layout uses for them.
  public final TextView descriptionTextView;
  public final TextView secondaryDescriptionTextView;
  public final TextView errorTextView;
  public final TextView forgotPinTextView;

  private KeypadFormBinding(LinearLayout rootView, LinearLayout contentLayout, TextView titleText,
      TextView subtitleText, TextView errorText, KeyPadView keyPad, TextView footerText,
      SproutPasscodeField passcodeField) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.errorText = errorText;
    this.keyPad = keyPad;
    this.footerText = footerText;
    this.passcodeField = passcodeField;
    // These four assignments pair titleText with descriptionTextView, subtitleText with
    // secondaryDescriptionTextView, errorText with errorTextView and footerText with
    // forgotPinTextView. They copy references, so setting text through either name changes the
    // same TextView.
    this.descriptionTextView = titleText;
    this.secondaryDescriptionTextView = subtitleText;
    this.errorTextView = errorText;
    this.forgotPinTextView = footerText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is contentLayout, titleText, subtitleText, errorText, keyPad, hintText,
   * passcodeField, and only the first missing one is reported. The root must be a LinearLayout or
   * the cast at construction throws ClassCastException.
   */
  public static KeypadFormBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout != null) {
        id = R.id.titleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
          id = R.id.subtitleText;
          TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (subtitleText != null) {
            id = R.id.errorText;
            TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorText != null) {
              id = R.id.keyPad;
              // The KeyPadView and SproutPasscodeField casts need those classes or subclasses
              // under these ids. Any other type throws ClassCastException rather than producing
              // the missing-view message.
              KeyPadView keyPad = (KeyPadView) ViewBindings.findChildViewById(rootView, id);
              if (keyPad != null) {
                id = R.id.hintText;
                TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (footerText != null) {
                  id = R.id.passcodeField;
                  SproutPasscodeField passcodeField = (SproutPasscodeField) ViewBindings.findChildViewById(rootView, id);
                  if (passcodeField != null) {
                    return new KeypadFormBinding((LinearLayout) rootView, contentLayout, titleText,
                        subtitleText, errorText, keyPad, footerText, passcodeField);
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
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static KeypadFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.keypad_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
