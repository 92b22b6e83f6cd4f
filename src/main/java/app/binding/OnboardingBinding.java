/*
 * Binds the onboarding layout, rooted in a ConstraintLayout, to typed fields: title and body
 * texts, an action button, a guideline and a hero image. inflate builds R.layout.onboarding and
 * passes its root to bind. bind finds those five ids in order and throws a NullPointerException
 * naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.melvavo.branch.branch_demo_android.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardingBinding implements ViewBinding {

  private final ConstraintLayout rootLayout;
  public final MaterialButton actionButton;
  public final Guideline guideline;
  public final ImageView heroImage;
  public final TextView titleText;
  public final TextView bodyText;
  /**
   * Same ConstraintLayout as rootLayout, because bind passes one cast root for both.
   */
  public final ConstraintLayout contentLayout;

  private OnboardingBinding(ConstraintLayout rootLayout, TextView titleText, TextView bodyText,
      MaterialButton actionButton, ConstraintLayout contentLayout, Guideline guideline,
      ImageView heroImage) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.heroImage = heroImage;
  }

  public static OnboardingBinding bind(View view) {
    int id = R.id.onboardingTitle;
    TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
    if (titleText != null) {
      id = R.id.onboardingBody;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(view, id);
      if (bodyText != null) {
        id = R.id.onboardingAction;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
          // The root cast comes after the title, body and button were found but before the
          // guideline lookup. A root of another type therefore fails with ClassCastException at
          // this point.
          ConstraintLayout contentLayout = (ConstraintLayout) view;
          id = R.id.guideline;
          // A Guideline is a View and is found by id like the other children; it is required, so a
          // layout without R.id.guideline cannot be bound.
          Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
          if (guideline != null) {
            id = R.id.heroImage;
            ImageView heroImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (heroImage != null) {
              return new OnboardingBinding(contentLayout, titleText, bodyText, actionButton, contentLayout, guideline,
                  heroImage);
            }
          }
        }
      }
    }
    // id holds the failed lookup's id. For example, a layout lacking heroImage yields a message
    // naming heroImage.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Not attached during inflation so that bind gets the layout root; it is added to parent
   * afterwards when attachToParent is true.
   */
  public static OnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
