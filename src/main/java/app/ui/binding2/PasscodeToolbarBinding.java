/*
 * Binds a view tree under a LinearLayout root that holds a passcode field, title and subtitle
 * texts, a material toolbar and a submit button. Only bind is offered, so the caller must already
 * have the inflated tree. bind looks up each child by id in order and throws naming the first id
 * it cannot find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.dorrevia.core.ui.SproutPasscodeField;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class PasscodeToolbarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SproutPasscodeField passcodeField;

  public final TextView titleText;

  public final TextView subtitleText;

  public final MaterialToolbar toolbar;

  public final MaterialButton submitButton;

  private PasscodeToolbarBinding(LinearLayout rootView, SproutPasscodeField passcodeField,
      TextView titleText, TextView subtitleText, MaterialToolbar toolbar,
      MaterialButton submitButton) {
    this.rootView = rootView;
    this.passcodeField = passcodeField;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Two fields are found under ids that differ from their names: passcodeField under codeField and
   * subtitleText under messageText. An error message for either field therefore names codeField or
   * messageText.
   */
  public static PasscodeToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.codeField;
      SproutPasscodeField passcodeField = (SproutPasscodeField) ViewBindings.findChildViewById(rootView, id);
      if (passcodeField != null) {
        id = R.id.titleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
          id = R.id.messageText;
          TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (subtitleText != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
              id = R.id.submitButton;
              MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
              if (submitButton != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException even
                // after all five children were found.
                return new PasscodeToolbarBinding((LinearLayout) rootView, passcodeField, titleText,
                    subtitleText, toolbar, submitButton);
              }
              break missingId;
            }
            break missingId;
          }
          break missingId;
        }
        break missingId;
      }
      // Reached when codeField, the first lookup, is absent; each deeper break matches the next id
      // in order.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
