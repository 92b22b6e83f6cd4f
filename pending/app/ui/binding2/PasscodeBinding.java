package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.dorrevia.core.ui.SproutPasscodeField;
import co.dorrevia.core.ui.pin.KeyPadView;

import r5.a_2;
import r5.b_2;
import res.LayoutIds;
import res.ViewIds;

/**
 * Holds typed references to the views of the passcode layout, all of them required. Instances come
 * only from bind or inflate.
 */
public final class PasscodeBinding implements a_2 {
  private final LinearLayout rootView;

  public final ImageView logo;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView errorText;

  public final KeyPadView keyPad;

  public final SproutPasscodeField passcodeField;

  public final TextView footerText;

  /**
   * The arguments are positional and four of them are TextViews, so a swapped pair still compiles
   * and binds the wrong view.
   */
  private PasscodeBinding(LinearLayout rootView, ImageView logo, TextView titleText,
      TextView subtitleText, TextView errorText, KeyPadView keyPad,
      SproutPasscodeField passcodeField, TextView footerText) {
    this.rootView = rootView;
    this.logo = logo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.errorText = errorText;
    this.keyPad = keyPad;
    this.passcodeField = passcodeField;
    this.footerText = footerText;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Checks each id in the order below and stops at the first null, so only the first missing view
   * is reported. If every view is found but the root is not a LinearLayout, the cast throws
   * ClassCastException.
   */
  public static PasscodeBinding bind(View rootView) {
    // Holds the last id tried, so the message after the block names the view that was absent.
    int id;
    missingId: {
      id = ViewIds.logo;
      ImageView logo = (ImageView) b_2.a(rootView, id);
      if (logo != null) {
        id = ViewIds.titleText;
        TextView titleText = (TextView) b_2.a(rootView, id);
        if (titleText != null) {
          id = ViewIds.subtitleText;
          TextView subtitleText = (TextView) b_2.a(rootView, id);
          if (subtitleText != null) {
            id = ViewIds.errorText;
            TextView errorText = (TextView) b_2.a(rootView, id);
            if (errorText != null) {
              id = ViewIds.keyPad;
              KeyPadView keyPad = (KeyPadView) b_2.a(rootView, id);
              if (keyPad != null) {
                id = ViewIds.passcodeField;
                SproutPasscodeField passcodeField = (SproutPasscodeField) b_2.a(rootView, id);
                if (passcodeField != null) {
                  id = ViewIds.footerText;
                  TextView footerText = (TextView) b_2.a(rootView, id);
                  if (footerText != null) {
                    return new PasscodeBinding((LinearLayout) rootView, logo, titleText, subtitleText,
                        errorText, keyPad, passcodeField, footerText);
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
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with attachToParent false and adds the view by hand, so bind always gets the layout's
   * own root and never parent. If attachToParent is true and parent is null, addView throws
   * NullPointerException.
   */
  public static PasscodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
