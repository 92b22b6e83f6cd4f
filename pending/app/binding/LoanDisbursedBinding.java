package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import app.deeplink.LayoutIds2;
import app.deeplink.ViewIds;
import co.dorrevia.lending.ui.loan_disbursed.LoanDisbursedCircleView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import r5.a_2;
import r5.b_2;

/**
 * Binding for the loan disbursed screen. Every field is non-null after bind, because any missing
 * view throws instead.
 */
public final class LoanDisbursedBinding implements a_2 {

  private final FrameLayout rootLayout;
  public final MaterialButton doneButton;
  public final LoanDisbursedCircleView circleView;
  public final LottieAnimationView animationView;
  public final TextView amountText;
  public final TextView dateText;
  public final TextView footerText;
  public final TextView titleText;
  public final Space spacer;

  /**
   * Arguments are positional and four of them are TextView. bind must pass titleText, amountText,
   * dateText and footerText in exactly this order; a swap compiles but shows text in the wrong
   * view.
   */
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
   * Lookups run in the order below and stop at the first null. The exception names that view's id.
   */
  public static LoanDisbursedBinding bind(View view) {
    int id = ViewIds.doneButton;
    MaterialButton doneButton = (MaterialButton) b_2.a(view, id);
    if (doneButton != null) {
      id = ViewIds.disbursedCircle;
      LoanDisbursedCircleView circleView =
          (LoanDisbursedCircleView) b_2.a(view, id);
      if (circleView != null) {
        id = ViewIds.animationView;
        LottieAnimationView animationView = (LottieAnimationView) b_2.a(view, id);
        if (animationView != null) {
          id = ViewIds.disbursedTitle;
          TextView titleText = (TextView) b_2.a(view, id);
          if (titleText != null) {
            id = ViewIds.disbursedAmount;
            TextView amountText = (TextView) b_2.a(view, id);
            if (amountText != null) {
              id = ViewIds.disbursedDate;
              TextView dateText = (TextView) b_2.a(view, id);
              if (dateText != null) {
                id = ViewIds.spacer;
                Space spacer = (Space) b_2.a(view, id);
                if (spacer != null) {
                  id = ViewIds.disbursedFooter;
                  TextView footerText = (TextView) b_2.a(view, id);
                  if (footerText != null) {
                    // Throws ClassCastException unless the layout root is a FrameLayout.
                    return new LoanDisbursedBinding((FrameLayout) view, doneButton, circleView, animationView, titleText, amountText, dateText, spacer, footerText);
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static LoanDisbursedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only supplies layout params. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(LayoutIds2.loanDisbursed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public FrameLayout getRoot() {
    return rootLayout;
  }
}
