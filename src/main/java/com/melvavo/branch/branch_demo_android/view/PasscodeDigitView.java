/*
 * One passcode digit slot that moves through a short animated sequence. An empty slot shows a
 * line; an entered digit briefly grows into view, then shrinks away while a filled circle grows in
 * its place. setText starts that sequence and reset returns the slot to an empty line. The steps
 * are chained by callbacks and one Handler: when the text's grow animation finishes, it posts
 * hideTextRunnable, which starts the circle grow and text shrink. The line view needs a laid-out
 * width, so its first animation waits for layout.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

public class PasscodeDigitView extends RelativeLayout {

    @BindView(R.id.passcode_digit_line_view)
    PasscodeDigitAnimatingLineView lineView;

    @BindView(R.id.passcode_digit_circle_view)
    View circleView;

    @BindView(R.id.passcode_digit_text_view)
    TextView textView;

    /**
     * Posts the delayed text hide; reset removes a pending post through it.
     */
    private Handler handler;

    public PasscodeDigitView(Context context) {
        super(context);
        init(context);
    }

    public PasscodeDigitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public View getCircleView() {
        return circleView;
    }

    public PasscodeDigitAnimatingLineView getLineView() {
        return lineView;
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * The value is applied as pixels; callers pass getDimension results, which are pixels, and the
     * cast truncates any fraction.
     */
    private void setCircleSize(float sizeDp) {
        ViewGroup.LayoutParams layoutParams = circleView.getLayoutParams();
        layoutParams.width = (int)sizeDp;
        layoutParams.height = (int)sizeDp;
        circleView.setLayoutParams(layoutParams);
    }

    /**
     * Timeline: from 0 to 200 ms the text grows and the line shrinks, at 400 ms the hide runs, and
     * from 400 to 600 ms the text shrinks and the circle grows, after which only the circle shows.
     */
    public void setText(String text) {
        textView.setText(text);
        lineView.animateOut(false);
        animateText(true);
    }

    public void reset() {
        // Removing the pending hide first keeps a digit entered just before reset from growing the
        // circle back afterwards.
        handler.removeCallbacks(hideTextRunnable);
        setCircleSize(getResources().getDimension(R.dimen.passcode_digit_circle_diameter_min));
        circleView.setVisibility(View.INVISIBLE);
        resetTextState();
        lineView.animateIn(false);
    }

    private void resetTextState() {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.passcode_digit_text));
        textView.setVisibility(View.INVISIBLE);
    }

    private void init(Context context) {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_passcode_digit, this, true));
        handler = new Handler();
        // Width is zero until layout and the line animation reads it, so the first animateIn waits
        // for the first layout pass. The listener removes itself so it runs only once, and it uses
        // a zero duration.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                lineView.animateIn(true);
            }
        });
        circleView.setVisibility(View.INVISIBLE);
        textView.setVisibility(View.INVISIBLE);
    }

    private void animateCircleGrow() {
        final float sizeMin = getResources().getDimension(R.dimen.passcode_digit_circle_diameter_min);
        final float sizeMax = getResources().getDimension(R.dimen.passcode_digit_circle_diameter);
        ValueAnimator propertyAnimator;
        propertyAnimator = ValueAnimator.ofFloat(
                sizeMin,
                sizeMax);
        propertyAnimator.setDuration(200);
        propertyAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float animationValue = (float) animation.getAnimatedValue();
                setCircleSize(animationValue);
            }
        });
        propertyAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                circleView.setVisibility(View.VISIBLE);
            }
        });
        propertyAnimator.start();
    }

    /**
     * Checks visibility so a hide that fires after the text was already hidden starts no
     * animation.
     */
    private Runnable hideTextRunnable = new Runnable() {
        @Override
        public void run() {
            if (textView.getVisibility() == View.VISIBLE) {
                animateCircleGrow();
                animateText(false);
            }
        }
    };

    /**
     * Entering grows the text from its minimum to full size and shows it at the start; leaving
     * shrinks it back and hides it at the end.
     */
    private void animateText(final boolean isEnteringText) {
        float sizeStart;
        float sizeEnd;
        if (isEnteringText) {
            sizeStart = getResources().getDimension(R.dimen.passcode_digit_text_min_size);
            sizeEnd = getResources().getDimension(R.dimen.passcode_digit_text);
        } else {
            sizeStart = getResources().getDimension(R.dimen.passcode_digit_text);
            sizeEnd = getResources().getDimension(R.dimen.passcode_digit_text_min_size);
        }
        ValueAnimator propertyAnimator;
        propertyAnimator = ValueAnimator.ofFloat(
                sizeStart,
                sizeEnd);
        propertyAnimator.setDuration(200);
        propertyAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float animationValue = (float) animation.getAnimatedValue();
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, animationValue);
            }
        });
        propertyAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (isEnteringText) {
                    textView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isEnteringText) {
                    // Only the entering animation schedules the hide, 200 ms after it ends, which
                    // chains into the leaving animation.
                    handler.postDelayed(hideTextRunnable, 200);
                } else {
                    textView.setVisibility(View.INVISIBLE);
                }
            }
        });
        propertyAnimator.start();
    }

}
