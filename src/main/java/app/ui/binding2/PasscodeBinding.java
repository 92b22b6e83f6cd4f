/*
 * Binds the passcode layout, whose required children sit under a LinearLayout root: a logo, title,
 * subtitle and error texts, a key pad, a passcode field and a footer text. inflate builds the tree
 * and hands the root to bind. bind resolves each child by id in that order and throws naming the
 * first one absent. Apart from these view references, the binding holds no state.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.dorrevia.core.ui.SproutPasscodeField;
import co.dorrevia.core.ui.pin.KeyPadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class PasscodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView logo;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView errorText;

  public final KeyPadView keyPad;

  public final SproutPasscodeField passcodeField;

  public final TextView footerText;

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

  /**
   * Returns the same object as getRoot, the method the ViewBinding interface defines, so the two
   * can be used interchangeably.
   */
  public LinearLayout getRootView() {
    return rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike KeypadFormBinding.bind, footerText is looked up under its own id footerText, and
   * passcodeField is checked before it rather than after.
   */
  public static PasscodeBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id behind. If only keyPad is
    // missing, the message names keyPad, and passcodeField and footerText are never looked up.
    missingId: {
      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo != null) {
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
              KeyPadView keyPad = (KeyPadView) ViewBindings.findChildViewById(rootView, id);
              if (keyPad != null) {
                id = R.id.passcodeField;
                SproutPasscodeField passcodeField = (SproutPasscodeField) ViewBindings.findChildViewById(rootView, id);
                if (passcodeField != null) {
                  id = R.id.footerText;
                  TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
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
    // Converts the numeric id to a name ending in id/ plus the entry, for example id/logo when the
    // first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PasscodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; with true the
    // inflater would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
