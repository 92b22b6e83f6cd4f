/*
 * Binds the loan disbursed layout, rooted in a FrameLayout, to typed fields: a done button, a
 * circle view, a Lottie animation, title, amount and date texts, a spacer and a footer text.
 * inflate builds R.layout.loan_disbursed and passes its root to bind. bind looks up eight ids in
 * order and returns an instance only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.lending.ui.loan_disbursed.LoanDisbursedCircleView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoanDisbursedBinding implements ViewBinding {

  private final FrameLayout rootLayout;
  public final MaterialButton doneButton;
  public final LoanDisbursedCircleView circleView;
  public final LottieAnimationView animationView;
  public final TextView amountText;
  public final TextView dateText;
  public final TextView footerText;
  public final TextView titleText;
  /**
   * A Space shows nothing itself, but bind still requires it, so a layout without R.id.spacer
   * cannot be bound.
   */
  public final Space spacer;

  private LoanDisbursedBinding(FrameLayout rootLayout, MaterialButton doneButton,
      LoanDisbursedCircleView circleView, LottieAnimationView animationView, TextView titleText,
      TextView amountText, TextView dateText, Space spacer, TextView footerText) {
    this.rootLayout = rootLayout;
    this.doneButton = doneButton;
    this.circleView = circleView;
    this.animationView = animationView;
    this.titleText = titleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.spacer = spacer;
    this.footerText = footerText;
  }

  /**
   * Every lookup first stores its id in the id local, which lets the shared failure path at the
   * end report exactly which id was missing. A view found under an id but of another class fails
   * at its cast with ClassCastException.
   */
  public static LoanDisbursedBinding bind(View view) {
    int id = R.id.doneButton;
    MaterialButton doneButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
    if (doneButton != null) {
      id = R.id.disbursedCircle;
      LoanDisbursedCircleView circleView =
          (LoanDisbursedCircleView) ViewBindings.findChildViewById(view, id);
      if (circleView != null) {
        id = R.id.animationView;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
        if (animationView != null) {
          id = R.id.disbursedTitle;
          TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
          if (titleText != null) {
            id = R.id.disbursedAmount;
            TextView amountText = (TextView) ViewBindings.findChildViewById(view, id);
            if (amountText != null) {
              id = R.id.disbursedDate;
              TextView dateText = (TextView) ViewBindings.findChildViewById(view, id);
              if (dateText != null) {
                id = R.id.spacer;
                Space spacer = (Space) ViewBindings.findChildViewById(view, id);
                if (spacer != null) {
                  id = R.id.disbursedFooter;
                  TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
                  if (footerText != null) {
                    // The root is cast only here, after every child was found, so a root that is
                    // not a FrameLayout fails with ClassCastException at this point.
                    return new LoanDisbursedBinding((FrameLayout) view, doneButton, circleView, animationView, titleText, amountText, dateText, spacer, footerText);
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if everything up to disbursedDate is found but there is no R.id.spacer child,
    // id still equals R.id.spacer and the message names it.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Inflated with attachToRoot false so the returned view is the layout root that bind expects; it
   * is added to parent afterwards if requested.
   */
  public static LoanDisbursedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loan_disbursed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public FrameLayout getRoot() {
    return rootLayout;
  }
}
