package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.dorrevia.core.ui.SproutPasscodeField;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import r5.a_2;
import r5.b_2;
import res.ViewIds;

/**
 * Typed references for a passcode entry screen with a toolbar and submit button. Only bind creates
 * instances.
 */
public final class PasscodeToolbarBinding implements a_2 {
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

  /**
   * Checks the five ids in the order below, stops at the first null and names it. A root that is
   * not a LinearLayout throws ClassCastException once all are found.
   */
  public static PasscodeToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      // passcodeField is bound from the codeField id and subtitleText from messageText. Errors
      // therefore name those ids rather than the field names.
      id = ViewIds.codeField;
      SproutPasscodeField passcodeField = (SproutPasscodeField) b_2.a(rootView, id);
      if (passcodeField != null) {
        id = ViewIds.titleText;
        TextView titleText = (TextView) b_2.a(rootView, id);
        if (titleText != null) {
          id = ViewIds.messageText;
          TextView subtitleText = (TextView) b_2.a(rootView, id);
          if (subtitleText != null) {
            id = ViewIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) b_2.a(rootView, id);
            if (toolbar != null) {
              id = ViewIds.submitButton;
              MaterialButton submitButton = (MaterialButton) b_2.a(rootView, id);
              if (submitButton != null) {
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
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
