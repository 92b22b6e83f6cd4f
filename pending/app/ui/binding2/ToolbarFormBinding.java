package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.dorrevia.core.ui.text_field.SproutStyledTextField;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import r5.a_2;
import r5.b_2;
import res.ViewIds;

/**
 * Typed references for the email and password form with a toolbar. All ten views are required, and
 * only bind creates instances.
 */
public final class ToolbarFormBinding implements a_2 {
  private final LinearLayout rootView;

  public final TextView titleText;

  public final SproutStyledTextField emailField;

  public final TextView emailLabel;

  public final ImageView emailIcon;

  public final LinearLayout passwordContainer;

  public final ImageView passwordIcon;

  public final SproutStyledTextField passwordField;

  public final TextView forgotText;

  public final MaterialToolbar toolbar;

  public final MaterialButton submitButton;

  /**
   * Ten view arguments with repeated types: three TextView, two ImageView and two
   * SproutStyledTextField. A swapped pair compiles silently.
   */
  private ToolbarFormBinding(LinearLayout rootView, TextView titleText,
      SproutStyledTextField emailField, TextView emailLabel, ImageView emailIcon,
      LinearLayout passwordContainer, ImageView passwordIcon,
      SproutStyledTextField passwordField, TextView forgotText, MaterialToolbar toolbar,
      MaterialButton submitButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.emailField = emailField;
    this.emailLabel = emailLabel;
    this.emailIcon = emailIcon;
    this.passwordContainer = passwordContainer;
    this.passwordIcon = passwordIcon;
    this.passwordField = passwordField;
    this.forgotText = forgotText;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
  }

  /**
   * Ids are checked in the order below. The first null ends the search, and its id is named in the
   * NullPointerException.
   */
  public static ToolbarFormBinding bind(View rootView) {
    int id;
    missingId: {
      // titleText is bound from the headerText id, not from titleText.
      id = ViewIds.headerText;
      TextView titleText = (TextView) b_2.a(rootView, id);
      if (titleText != null) {
        id = ViewIds.emailField;
        SproutStyledTextField emailField = (SproutStyledTextField) b_2.a(rootView, id);
        if (emailField != null) {
          id = ViewIds.emailLabel;
          TextView emailLabel = (TextView) b_2.a(rootView, id);
          if (emailLabel != null) {
            id = ViewIds.emailIcon;
            ImageView emailIcon = (ImageView) b_2.a(rootView, id);
            if (emailIcon != null) {
              id = ViewIds.passwordContainer;
              LinearLayout passwordContainer = (LinearLayout) b_2.a(rootView, id);
              if (passwordContainer != null) {
                id = ViewIds.passwordIcon;
                ImageView passwordIcon = (ImageView) b_2.a(rootView, id);
                if (passwordIcon != null) {
                  id = ViewIds.passwordField;
                  SproutStyledTextField passwordField = (SproutStyledTextField) b_2.a(rootView, id);
                  if (passwordField != null) {
                    // forgotText is bound from the titleText id. Field names and id names cross
                    // here, so keep this mapping when renaming either.
                    id = ViewIds.titleText;
                    TextView forgotText = (TextView) b_2.a(rootView, id);
                    if (forgotText != null) {
                      id = ViewIds.toolbar;
                      MaterialToolbar toolbar = (MaterialToolbar) b_2.a(rootView, id);
                      if (toolbar != null) {
                        id = ViewIds.submitButton;
                        MaterialButton submitButton = (MaterialButton) b_2.a(rootView, id);
                        if (submitButton != null) {
                          // The LinearLayout cast runs only after all ten ids were found, and
                          // another root type throws ClassCastException.
                          return new ToolbarFormBinding((LinearLayout) rootView, titleText,
                              emailField, emailLabel, emailIcon, passwordContainer, passwordIcon,
                              passwordField, forgotText, toolbar, submitButton);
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
