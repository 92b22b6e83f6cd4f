/*
 * Binds a form view tree under a LinearLayout root. It holds a header text, email and password
 * styled text fields with their labels and icons, a forgot text, a material toolbar and a submit
 * button. There is no inflate, so callers pass a tree already built. bind resolves the ten
 * children by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.dorrevia.core.ui.text_field.SproutStyledTextField;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class ToolbarFormBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Filled from the id headerText, while the id titleText fills forgotText. Renaming either id in
   * the layout changes which view lands in which field.
   */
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
   * Three parameters are TextViews, two are SproutStyledTextFields and two are ImageViews.
   * Swapping arguments of one type compiles but binds the wrong views, so the order must follow
   * the call in bind.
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

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Error messages name the id, not the field: if the view for forgotText is missing, the message
   * ends in id/titleText.
   */
  public static ToolbarFormBinding bind(View rootView) {
    int id;
    // id is assigned before every lookup, so whichever break leaves this block, id holds the view
    // that came back null.
    missingId: {
      id = R.id.headerText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
        id = R.id.emailField;
        SproutStyledTextField emailField = (SproutStyledTextField) ViewBindings.findChildViewById(rootView, id);
        if (emailField != null) {
          id = R.id.emailLabel;
          TextView emailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (emailLabel != null) {
            id = R.id.emailIcon;
            ImageView emailIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emailIcon != null) {
              id = R.id.passwordContainer;
              LinearLayout passwordContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
              if (passwordContainer != null) {
                id = R.id.passwordIcon;
                ImageView passwordIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (passwordIcon != null) {
                  id = R.id.passwordField;
                  SproutStyledTextField passwordField = (SproutStyledTextField) ViewBindings.findChildViewById(rootView, id);
                  if (passwordField != null) {
                    id = R.id.titleText;
                    TextView forgotText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (forgotText != null) {
                      id = R.id.toolbar;
                      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                      if (toolbar != null) {
                        id = R.id.submitButton;
                        MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                        if (submitButton != null) {
                          // All ten children are non-null here. The root must still be a
                          // LinearLayout, or this cast throws ClassCastException.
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
      // Reached when headerText, the first lookup, is absent.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
