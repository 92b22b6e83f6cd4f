/*
 * Displays a list of scheduled repayments one at a time as a circle, with a header showing
 * position and count, and left and right arrow buttons to step through them. setData stores the
 * list, picks a starting index from the repayment statuses, and then fills the header, the shown
 * circle and the arrows. Each step updates the index, header and arrows, fills the hidden second
 * circle with the new repayment and animates it in. The animation's end listener gets an action
 * that swaps the two circle references. The animating flag makes arrow taps return early, and the
 * caller's PickerListener is told of each step before it happens.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.data.model.ScheduledRepayment;
import com.melvavo.branch.branch_demo_android.api.model.ScheduledRepaymentStatus;
import com.melvavo.branch.branch_demo_android.helpers.AccountRouter;

import java.util.ArrayList;
import java.util.List;

public class ScheduledPaymentPickerView extends LinearLayout {

    public interface PickerListener {
        void onLeftMove();
        void onRightMove();
        void onPaymentSelected();
    }

    PickerListener listener;
    private List<ScheduledRepayment> repayments;
    private int currentIndex;
    private float tapToPayAmount;
    private String accountName;
    private boolean tapToPay;
    /**
     * Set to true at the start of a swap animation; while it is set, both arrow tap handlers
     * return without doing anything.
     */
    boolean animating;
    private AccountRouter viewUtility;
    private boolean feeHidden;
    private boolean amountHidden;


    TextView headerTextView;
    View circleViewLayout;
    ScheduledPaymentPickerCircleView visibleCircleView;
    ScheduledPaymentPickerCircleView invisibleCircleView;
    View leftView;
    View rightView;
    AppCompatImageView leftArrowImageView;
    AppCompatImageView rightArrowImageView;
    /**
     * Indexes of unpaid late repayments found before the first unpaid on-time one, in list order.
     */
    private List<Integer> unpaidLateIndexes;
    /**
     * The lowest index the user can step back to; it is also the entry whose circle shows
     * tapToPayAmount and the tap-to-pay control.
     */
    private int lastLateIndex;

    public ScheduledPaymentPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        feeHidden = false;
        amountHidden = false;
        init(context);
    }

    public ScheduledPaymentPickerView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setClipChildren(false);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_scheduled_payment_picker, this, true);
        // inflate with attachToRoot true returns this view, so the fields bound here are this
        // object's own.
        ButterKnife.bind(view);
        applyElevation(visibleCircleView);
        applyElevation(invisibleCircleView);
        // circleClickListener is a field initialiser, which runs before this constructor body, so
        // it is already set at this point.
        visibleCircleView.setOnClickListener(circleClickListener);
        invisibleCircleView.setOnClickListener(circleClickListener);
    }

    // Starts at the last late repayment, or else at the first unpaid on-time one.
    private void computeCurrentIndex() {
        // Example: statuses PAID, UNPAID_LATE, UNPAID_LATE, UNPAID_ONTIME collect late indexes 1
        // and 2, stop at 3 and then start at 2. With PAID, UNPAID_ONTIME the loop stops at 1 and
        // starts there. Late entries after the first on-time one are never examined.
        unpaidLateIndexes = new ArrayList<>(repayments.size());
        currentIndex = 0;
        lastLateIndex = 0;
        for (; currentIndex < repayments.size(); currentIndex++) {
            ScheduledRepayment repayment = repayments.get(currentIndex);
            if (repayment.getStatus() == ScheduledRepaymentStatus.UNPAID_ONTIME) {
                break;
            } else if (repayment.getStatus() == ScheduledRepaymentStatus.UNPAID_LATE){
                unpaidLateIndexes.add(currentIndex);
            }
        }
        if (unpaidLateIndexes.size() > 0) {
            lastLateIndex = unpaidLateIndexes.get(unpaidLateIndexes.size() - 1);
            currentIndex = lastLateIndex;
        } else {
            // No unpaid on-time entry was found, so the loop ran to size; the index is clamped to
            // the last entry, e.g. size 3 gives index 2.
            if (currentIndex > repayments.size() - 1) {
                currentIndex = repayments.size() - 1;
            }
            lastLateIndex = currentIndex;
        }
    }

    private void updateArrows() {
        int leftAccentColorResourceId = R.color.cyan_100;
        int rightAccentColorResourceId = R.color.cyan_100;
        // Left is greyed at or before lastLateIndex, since onLeftCircleClick refuses to go below
        // it; right is greyed on the last entry.
        if (currentIndex <= lastLateIndex) {
            leftAccentColorResourceId = R.color.black_10;
            ViewCompat.setBackground(leftView, ResourcesCompat.getDrawable(getResources(), R.drawable.cycle_circle_background, null));
        } else {
            ViewCompat.setBackground(leftView, ResourcesCompat.getDrawable(getResources(), R.drawable.cycle_circle, null));
        }
        if (currentIndex >= repayments.size() - 1) {
            rightAccentColorResourceId = R.color.black_10;
            ViewCompat.setBackground(rightView, ResourcesCompat.getDrawable(getResources(), R.drawable.cycle_circle_background, null));
        } else {
            ViewCompat.setBackground(rightView, ResourcesCompat.getDrawable(getResources(), R.drawable.cycle_circle, null));
        }

        leftArrowImageView.setColorFilter(
                ContextCompat.getColor(getContext(), leftAccentColorResourceId),
                PorterDuff.Mode.SRC_IN);
        rightArrowImageView.setColorFilter(
                ContextCompat.getColor(getContext(), rightAccentColorResourceId),
                PorterDuff.Mode.SRC_IN);
        // When both directions are greyed, as with a single repayment (index 0, lastLateIndex 0,
        // size 1), the arrows and their circles are hidden instead.
        if (rightAccentColorResourceId == R.color.black_10 &&
                leftAccentColorResourceId == R.color.black_10) {
            leftArrowImageView.setVisibility(INVISIBLE);
            rightArrowImageView.setVisibility(INVISIBLE);
            leftView.setVisibility(INVISIBLE);
            rightView.setVisibility(INVISIBLE);
        } else {
            leftArrowImageView.setVisibility(VISIBLE);
            rightArrowImageView.setVisibility(VISIBLE);
            leftView.setVisibility(VISIBLE);
            rightView.setVisibility(VISIBLE);
        }
    }

    private void updateHeader() {
        headerTextView.setVisibility(View.VISIBLE);
        // Positions are shown one-based: index 2 of 5 repayments passes 3 and 5 to the format
        // string.
        headerTextView.setText(getContext()
                .getString(R.string.scheduled_payment_picker_header, currentIndex + 1, repayments.size()));
    }

    private void moveLeft() {
        // The index moves first because the header, the arrows and bindCircle all read it. The
        // hidden circle must be filled before swapCircles compares the two circles' colours.
        currentIndex--;
        updateHeader();
        updateArrows();
        bindCircle(invisibleCircleView);
        swapCircles(false);
    }

    private void moveRight() {
        currentIndex++;
        updateHeader();
        updateArrows();
        bindCircle(invisibleCircleView);
        swapCircles(true);
    }

    private void bindCircle(ScheduledPaymentPickerCircleView circleView) {
        ScheduledRepayment repayment = repayments.get(currentIndex);
        // The entry at lastLateIndex shows tapToPayAmount; every other entry shows fee plus
        // principal, e.g. fee 2.5 and principal 50 give 52.5.
        float amount =
                (currentIndex == lastLateIndex) ?
                        tapToPayAmount :
                        repayment.getAmountFee() + repayment.getAmountPrincipal();
        // When either option is hidden, the due-option setter is used and the tap-to-pay
        // visibility is left as it was.
        if (feeHidden ||  amountHidden) {
            circleView.setPaymentInfoWithDueOption(accountName, amount, repayment.getDateScheduled(), tapToPay, amountHidden);
        } else {
            circleView.setPaymentInfo(accountName, amount, repayment.getDateScheduled(), tapToPay);
            circleView.setTapToPayVisible(currentIndex == lastLateIndex);
        }
        ScheduledPaymentPickerCircleView.CircleColor color = ScheduledPaymentPickerCircleView.CircleColor.CYAN;
        // Net effect: entries up to lastLateIndex stay CYAN, and later entries get CYAN_TINT.
        if (unpaidLateIndexes.size() > 0 &&
                currentIndex <= unpaidLateIndexes.get(unpaidLateIndexes.size() - 1)) {
            color = ScheduledPaymentPickerCircleView.CircleColor.CYAN;
        } else if (currentIndex > lastLateIndex) {
            color = ScheduledPaymentPickerCircleView.CircleColor.CYAN_TINT;
        }
        circleView.applyColor(color, viewUtility);
    }

    private void applyElevation(ScheduledPaymentPickerCircleView circleView) {
        // Both a resting elevation and an extra Z translation are applied, each read from a
        // dimension resource.
        float zAmount =
                getResources().getDimension(R.dimen.scheduled_payment_picker_circle_elevation);
        ViewCompat.setElevation(circleView, zAmount);
        zAmount =
                getResources()
                        .getDimension(R.dimen.scheduled_payment_picker_circle_z_translation);
        ViewCompat.setTranslationZ(circleView, zAmount);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void swapCircles(final boolean moving_right) {
        // Handed to the end listener; exchanging the two references makes visibleCircleView name
        // the circle just brought in.
        Runnable endRunnable = () -> {
            ScheduledPaymentPickerCircleView holder = invisibleCircleView;
            invisibleCircleView = visibleCircleView;
            visibleCircleView = holder;
        };
        boolean sameColor = visibleCircleView.getColor() == invisibleCircleView.getColor();
        // A fade is used below Lollipop, where circular reveal is not available, and also whenever
        // both circles report the same colour.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || sameColor) {
            animateSwap(endRunnable);
        } else {
            animateReveal(moving_right, endRunnable);
        }
    }

    private void animateSwap(Runnable endRunnable) {
        animating = true;
        // Cross-fade over 300 ms: the incoming layout goes to full alpha while the outgoing one
        // goes to zero.
        ViewPropertyAnimatorCompat slideIn = ViewCompat.animate(invisibleCircleView.getAnimatableLayout());
        slideIn.alpha(1f);
        slideIn.setDuration(300L);
        // ViewCompat.animate returns the view's cached animator, so any listener left from an
        // earlier run is cleared here. Only the fade-out carries the end listener.
        slideIn.setListener(null);
        ViewPropertyAnimatorCompat slideOut = ViewCompat.animate(visibleCircleView.getAnimatableLayout());
        slideOut.alpha(0f);
        slideOut.setDuration(300L);
        slideOut.setListener(new SlideEndListener(this, endRunnable));
        slideIn.start();
        slideOut.start();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void animateReveal(final boolean moving_right, Runnable endRunnable) {
        // The reveal is centred on the circle, and its full radius is half the diagonal: a 200 by
        // 200 view gives hypot(100, 100) ≈ 141.4, which reaches the corners.
        int x = invisibleCircleView.getWidth() / 2;
        int y = invisibleCircleView.getHeight() / 2;
        float startRadius = 0;
        float endRadius = 0;
        View revealingView = null;
        // Moving right grows the incoming layout from radius zero and brings it to the front so it
        // draws over the old one. Moving left instead shrinks the shown layout from full radius to
        // zero.
        if (moving_right) {
            endRadius = (float) Math.hypot(x, y);
            revealingView = invisibleCircleView.getAnimatableLayout();
            invisibleCircleView.bringToFront();
        } else {
            startRadius = (float) Math.hypot(x, y);
            revealingView = visibleCircleView.getAnimatableLayout();
        }

        animating = true;
        Animator reveal = ViewAnimationUtils.createCircularReveal(revealingView, x, y, startRadius, endRadius);
        reveal.addListener(new RevealEndListener(this, moving_right, endRunnable));
        reveal.start();
    }

    public int getCurrentRepaymentIndex() {
        return this.currentIndex;
    }

    public ScheduledPaymentPickerCircleView getVisibleCircleView() {
        return this.visibleCircleView;
    }

    void onLeftCircleClick() {
        if (animating) {
            return;
        }

        // Steps left only when past lastLateIndex, so the starting repayment is the lowest one
        // reachable. setListener must have been called first, because the listener is used without
        // a null check.
        if (currentIndex > lastLateIndex) {
            listener.onLeftMove();
            moveLeft();
        }
    }

    void onRightCircleClick() {
        if (animating) {
            return;
        }

        // Stops at the last entry; the host is told before the index changes.
        if (currentIndex < repayments.size() - 1) {
            listener.onRightMove();
            moveRight();
        }
    }

    private OnClickListener circleClickListener = new CircleClickListener(this);

    public void setListener(PickerListener listener) {
        this.listener = listener;
    }

    public void setViewUtility(AccountRouter viewUtility) {
        this.viewUtility = viewUtility;
    }

    public void setData(
            float tapToPayAmount,
            String accountName,
            List<ScheduledRepayment> paymentValues,
            boolean tapToPay,
            boolean feeHidden,
            boolean amountHidden) {
        this.tapToPayAmount = tapToPayAmount;
        this.accountName = accountName;
        // The list is kept as given, not copied, and must not be empty: an empty list leaves
        // currentIndex at -1, and bindCircle then fails on get(-1).
        this.repayments = paymentValues;
        this.tapToPay = tapToPay;
        this.feeHidden = feeHidden;
        this.amountHidden = amountHidden;
        // The index must be computed first, since the header, the circle and the arrows all read
        // currentIndex and lastLateIndex, and the circle also reads unpaidLateIndexes.
        computeCurrentIndex();
        updateHeader();
        bindCircle(visibleCircleView);
        updateArrows();
    }
}
