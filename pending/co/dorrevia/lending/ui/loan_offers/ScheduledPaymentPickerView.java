/*
 * Pager over a loan's scheduled repayments that shows one repayment at a time in a circle, with
 * previous and next arrow buttons and a header built from the one-based position and the list
 * size. bindRepayments stores the schedule, picks the due index and binds the visible circle. From
 * there the user can step forward to the end of the list and back to the due index, but never
 * before it. Each step updates the index, header and arrows, binds the off-screen circle and
 * animates a swap, after which the two circle fields trade roles. The animating flag drops arrow
 * taps that arrive mid-swap.
 */
package co.dorrevia.lending.ui.loan_offers;

import com.melvavo.branch.branch_demo_android.R;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import co.dorrevia.core.data.model.ScheduledRepayment;
import co.dorrevia.core.data.model.ScheduledRepaymentStatus;

import app.modules.core.util.PreferenceStore;
import app.modules.lending.databinding.ScheduledPaymentPickerBinding;

import java.util.ArrayList;
import java.util.List;

public class ScheduledPaymentPickerView extends LinearLayout {
  public interface PickerListener {
    void onNext();
    void onPrevious();
    void onCircleTapped();
  }

  private ScheduledPaymentPickerBinding binding;
  private PickerListener listener;

  private float dueAmount;
  private String currencySymbol;
  private boolean tapEarly;
  private List<ScheduledRepayment> repayments;

  /**
   * dueIndex is the lowest index the picker can step back to. lateIndices holds the late
   * repayments found before the first on-time unpaid one.
   */
  private int dueIndex;  private List<Integer> lateIndices;
  private int currentIndex;

  /**
   * These two fields always refer to the two inflated circles, but their roles swap after every
   * animation.
   */
  ScheduledPaymentPickerCircleView visibleCircle;
  ScheduledPaymentPickerCircleView hiddenCircle;

  private boolean animating;
  /**
   * May stay null, in which case circles get a fill color but no tint.
   */
  private PreferenceStore viewUtility;

  private boolean experimentEnabled = false;
  private boolean withoutDueLabel = false;

  public ScheduledPaymentPickerView(Context context) {
    super(context);
    init(context);
  }

  public ScheduledPaymentPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    setClipChildren(false);
    binding = ScheduledPaymentPickerBinding.inflate(LayoutInflater.from(context), this, true);
    binding.previousButton.setOnClickListener(v -> ScheduledPaymentPickerView.this.goToPrevious());
    binding.nextButton.setOnClickListener(v -> ScheduledPaymentPickerView.this.goToNext());

    visibleCircle = binding.visibleCircle;
    hiddenCircle = binding.hiddenCircle;

    applyElevation(visibleCircle);
    applyElevation(hiddenCircle);
    visibleCircle.setOnClickListener(circleClickListener);
    hiddenCircle.setOnClickListener(circleClickListener);
  }

  /**
   * Binds the repayment at currentIndex. At the due index the supplied dueAmount replaces fee plus
   * principal; elsewhere, a fee of 5 and principal of 95 show 100. Because currentIndex never
   * drops below dueIndex, the due circle ends up cyan and later ones cyan tint. For example, with
   * late repayments at 1 and 2, index 2 is cyan and index 3 is tinted.
   */
  private void bindCircle(ScheduledPaymentPickerCircleView wrapper) {
    ScheduledRepayment repayment = repayments.get(currentIndex);
    float amount = currentIndex == dueIndex ?
        dueAmount : repayment.getAmountFee() + repayment.getAmountPrincipal();

    if (experimentEnabled || withoutDueLabel) {
      wrapper.bindRepayment(
          currencySymbol,
          amount,
          repayment.getDateScheduled(),
          tapEarly,
          withoutDueLabel
      );
    } else {
      wrapper.bindDue(
          currencySymbol,
          amount,
          repayment.getDateScheduled(),
          tapEarly
      );
      // On the bindDue path, the tap prompt shows only on the due circle.
      wrapper.setTapToPayVisible(currentIndex == dueIndex);
    }

    ScheduledPaymentPickerCircleView.CircleColor color =
        ScheduledPaymentPickerCircleView.CircleColor.CYAN;
    // With late repayments, dueIndex equals the last late index, so this branch catches the due
    // circle itself.
    if (lateIndices.size() > 0) {
      if (currentIndex <= lateIndices.get(lateIndices.size() - 1)) {
        color = ScheduledPaymentPickerCircleView.CircleColor.CYAN;
        wrapper.applyColor(color, viewUtility);
        return;
      }
    }

    if (currentIndex > dueIndex) {
      color = ScheduledPaymentPickerCircleView.CircleColor.CYAN_TINT;
    }

    wrapper.applyColor(color, viewUtility);
  }

  private void goToPrevious() {
    // Blocked while a swap runs or at the due index. The listener is called without a null check,
    // so it must be set before the arrows are used.
    if (animating || currentIndex <= dueIndex) return;

    listener.onPrevious();
    showPrevious();
  }

  private void goToNext() {
    // Blocked while a swap runs or at the last repayment.
    if (animating || currentIndex >= repayments.size() - 1) return;

    listener.onNext();
    showNext();
  }

  private View.OnClickListener circleClickListener = new View.OnClickListener() {
    @Override public void onClick(View view) {
      if (listener != null) {
        listener.onCircleTapped();
      }
    }
  };

  /**
   * A disabled arrow gets a dim tint and the plain background, and an enabled one gets cyan and
   * the cycle background. With a single repayment, due index 0 is also the last, so both are
   * disabled and all four views are hidden. INVISIBLE keeps their space.
   */
  private void updateArrowStyles() {
    int previousColor;
    if (currentIndex <= dueIndex) {
      previousColor = R.color.black_10;
      ViewCompat.setBackground(binding.previousButton,
          ResourcesCompat.getDrawable(getResources(), R.drawable.cycle_circle_background, null));
    } else {
      previousColor = R.color.cyan_100;
      ViewCompat.setBackground(binding.previousButton,
          ResourcesCompat.getDrawable(getResources(), R.drawable.cycle_circle, null));
    }

    int nextColor;
    if (currentIndex >= repayments.size() - 1) {
      nextColor = R.color.black_10;
      ViewCompat.setBackground(binding.nextButton,
          ResourcesCompat.getDrawable(getResources(), R.drawable.cycle_circle_background, null));
    } else {
      nextColor = R.color.cyan_100;
      ViewCompat.setBackground(binding.nextButton,
          ResourcesCompat.getDrawable(getResources(), R.drawable.cycle_circle, null));
    }

    binding.previousArrow.setColorFilter(ContextCompat.getColor(getContext(), previousColor),
        PorterDuff.Mode.SRC_IN);
    binding.nextArrow.setColorFilter(ContextCompat.getColor(getContext(), nextColor),
        PorterDuff.Mode.SRC_IN);

    // Hide when both arrows are disabled
    if (nextColor == R.color.black_10 && previousColor == R.color.black_10) {
      binding.previousArrow.setVisibility(View.INVISIBLE);
      binding.nextArrow.setVisibility(View.INVISIBLE);
      binding.previousButton.setVisibility(View.INVISIBLE);
      binding.nextButton.setVisibility(View.INVISIBLE);
    } else {
      binding.previousArrow.setVisibility(View.VISIBLE);
      binding.nextArrow.setVisibility(View.VISIBLE);
      binding.previousButton.setVisibility(View.VISIBLE);
      binding.nextButton.setVisibility(View.VISIBLE);
    }
  }

  private void updateHeader() {
    binding.headerText.setVisibility(View.VISIBLE);
    binding.headerText.setText(getContext().getString(
        R.string.scheduled_payment_picker_header, currentIndex + 1, repayments.size()));
  }

  /**
   * The index changes first because the header, arrows and bindCircle all read it. The hidden
   * circle must be bound before animateSwap brings it into view.
   */
  private void showPrevious() {
    currentIndex--;
    updateHeader();
    updateArrowStyles();
    bindCircle(hiddenCircle);
    animateSwap(false);
  }

  private void showNext() {
    currentIndex++;
    updateHeader();
    updateArrowStyles();
    bindCircle(hiddenCircle);
    animateSwap(true);
  }

  public int getCurrentRepaymentIndex(){
    return currentIndex;
  }

  public ScheduledPaymentPickerCircleView getVisibleCircleView() {
    return visibleCircle;
  }

  public void setListener(PickerListener listener) {
    this.listener = listener;
  }

  public void setViewUtility(PreferenceStore viewUtility) {
    this.viewUtility = viewUtility;
  }

  /**
   * Uses currentIndex as the loop variable. Example: for late, late, on-time, the loop breaks at 2
   * and the due index is 1. With no late entries and on-time at 3, the due index is 3. If no entry
   * is late or on-time unpaid, in a list of 4, the loop ends at 4 and is clamped to 3. An empty
   * list leaves both at −1, and bindCircle's get then throws.
   */
  private void computeIndices() {
    lateIndices = new ArrayList<>(repayments.size());
    for (currentIndex = 0; currentIndex < repayments.size(); currentIndex++) {
      ScheduledRepayment repayment = repayments.get(currentIndex);
      if (repayment.getStatus() == ScheduledRepaymentStatus.UNPAID_LATE) {
        lateIndices.add(currentIndex);
      } else if (repayment.getStatus() == ScheduledRepaymentStatus.UNPAID_ONTIME) {
        break;
      }
    }

    if (lateIndices.size() > 0) {
      currentIndex = dueIndex = lateIndices.get(lateIndices.size() - 1);
    } else {
      if (currentIndex > repayments.size() - 1) {
        currentIndex = repayments.size() - 1;
      }
      dueIndex = currentIndex;
    }
  }

  /**
   * The list is kept as passed, not copied. computeIndices must run before updateHeader and
   * bindCircle, because both read currentIndex.
   */
  public void bindRepayments(
      float dueAmount,
      String currencySymbol,
      List<ScheduledRepayment> repayments,
      boolean tapEarly,
      boolean experimentEnabled,
      boolean withoutDueLabel) {
    this.dueAmount = dueAmount;
    this.currencySymbol = currencySymbol;
    this.repayments = repayments;
    this.tapEarly = tapEarly;
    this.experimentEnabled = experimentEnabled;
    this.withoutDueLabel = withoutDueLabel;

    computeIndices();

    updateHeader();
    bindCircle(visibleCircle);
    updateArrowStyles();
  }

  /**
   * Gives both circles the same base elevation and Z translation, so their shadows match whichever
   * one is in front.
   */
  private void applyElevation(ScheduledPaymentPickerCircleView circle) {
    ViewCompat.setElevation(circle, getResources()
        .getDimension(R.dimen.scheduled_payment_picker_circle_elevation));

    ViewCompat.setTranslationZ(circle, getResources()
        .getDimension(R.dimen.scheduled_payment_picker_circle_z_translation));
  }

  /**
   * onDone swaps the fields so visibleCircle names the circle now on screen again. Circles of
   * equal color crossfade; differing colors use a circular reveal on Lollipop and later, and a
   * fade on older versions.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void animateSwap(boolean animateForward) {
    Runnable onDone = () -> {
      ScheduledPaymentPickerCircleView tmp = hiddenCircle;
      hiddenCircle = visibleCircle;
      visibleCircle = tmp;
    };
    boolean shouldCrossfade = visibleCircle.getColor() == hiddenCircle.getColor();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !shouldCrossfade) {
      revealSwap(animateForward, onDone);
    } else {
      fadeSwap(onDone);
    }
  }

  /**
   * The incoming circle is already opaque behind the outgoing one, so fading the outgoing layout
   * from 1 to 0 over 300 ms uncovers it. ViewCompat.animate reuses one animator per view, and each
   * circle alternates roles. Clearing the listener here stops an end callback left over from this
   * circle's outgoing turn.
   */
  private void fadeSwap(Runnable onDone) {
    animating = true;

    ViewPropertyAnimatorCompat hiddenAnim = ViewCompat.animate(hiddenCircle.getAnimatableLayout());
    hiddenAnim.alpha(1);
    hiddenAnim.setDuration(300);
    hiddenAnim.setListener(null);

    ViewPropertyAnimatorCompat visibleAnim = ViewCompat.animate(visibleCircle.getAnimatableLayout());
    visibleAnim.alpha(0);
    visibleAnim.setDuration(300);

    visibleAnim.setListener(new ViewPropertyAnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(View view) {
        super.onAnimationEnd(view);

        // Once the incoming circle is in front, both alphas can return to 1 without a flicker.
        // onDone is posted so the field swap runs after this callback finishes.
        hiddenCircle.bringToFront();
        visibleCircle.getAnimatableLayout().setAlpha(1);
        hiddenCircle.getAnimatableLayout().setAlpha(1);

        animating = false;
        post(onDone);
      }
    });
    hiddenAnim.start();
    visibleAnim.start();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void revealSwap(boolean animateForward, Runnable doOnEnd) {
    View toShow;
    int cx = hiddenCircle.getWidth() / 2;
    int cy = hiddenCircle.getHeight() / 2;
    float finalRadius = 0;
    float initialRelevance = 0;
    if (animateForward) {
      finalRadius = (float) Math.hypot(cx, cy);
      toShow = hiddenCircle.getAnimatableLayout();
      hiddenCircle.bringToFront();
    } else {
      initialRelevance = (float) Math.hypot(cx, cy);
      toShow = visibleCircle.getAnimatableLayout();
    }

    animating = true;
    Animator animator = ViewAnimationUtils.createCircularReveal(toShow, cx, cy,
        initialRelevance, finalRadius);
    animator.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (!animateForward) {
              hiddenCircle.bringToFront();
            }
            ScheduledPaymentPickerView.this.post(doOnEnd);
            animating = false;
          }
        });
    animator.start();
  }


}
