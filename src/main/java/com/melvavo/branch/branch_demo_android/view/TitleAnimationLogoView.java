/*
 * Draws a logo animation in two stages: a horizontal line that grows outward from the centre, then
 * three circles that fade in and spring into a triangle around the midline. animateLine drives the
 * line by animating the length property, whose setter redraws through onDraw. animateCircles moves
 * each circle by rewriting its top margin on every frame. Each stage reports its end through the
 * listener, which must be set before either stage starts. Both methods read getWidth and
 * getHeight, so the view must be laid out first.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.melvavo.branch.branch_demo_android.R;

public class TitleAnimationLogoView extends RelativeLayout {

    private Path path;
    private Paint paint;
    /**
     * Full line length in pixels, reached when length is 1; set in animateLine.
     */
    private float lineLength;
    /**
     * Fraction, from 0 to 1, of lineLength that is currently drawn.
     */
    private float length;

    private AppCompatImageView circleLeft;
    private AppCompatImageView circleCenter;
    private AppCompatImageView circleRight;

    private float circleWidth;
    private float spacing;

    private TitleAnimationLogoViewListener listener;

    public TitleAnimationLogoView(Context context) {
        super(context);
        initViews();
    }

    public TitleAnimationLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * skipAnimation sets a zero duration, so the line jumps to full length and the end callback
     * still fires.
     */
    public void animateLine(boolean skipAnimation) {
        int width = getWidth();
        lineLength = dpToPx(getContext(), 48);

        paint = new Paint();
        paint.setColor(ResourcesCompat.getColor(getResources(), R.color.cyan_100, null));
        paint.setStrokeWidth(dpToPx(getContext(), 2));
        paint.setStyle(Paint.Style.STROKE);

        path = new Path();
        float halfWidth = width / 2f;
        // Both coordinates use half the width, so the line's y position equals half the view's
        // width.
        path.moveTo(halfWidth, halfWidth);
        path.lineTo((float) (halfWidth - lineLength / 2.0), halfWidth);
        path.lineTo((float) (halfWidth + lineLength / 2.0), halfWidth);

        // ObjectAnimator finds setLength through the property name "length" and calls it on each
        // frame.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "length", 0, 1);
        animator.setDuration(skipAnimation ? 0 : 500);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onLineAnimationEnd();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // path is null until animateLine runs, so nothing is drawn before that. The path is
        // rebuilt here on every frame from length.
        if (path != null) {
            float width = getWidth();
            float halfWidth = width / 2f;
            float lineLength = this.lineLength / 2f;
            path = new Path();
            // The line spans halfWidth plus or minus half the full length times the fraction. With
            // lineLength 48 dp and length 0.5, it runs 12 dp either side of the centre, 24 dp in
            // all.
            path.moveTo(halfWidth - lineLength * length, halfWidth);
            path.lineTo(halfWidth + lineLength * length, halfWidth);
            canvas.drawPath(path, paint);
        }
    }

    public void setLength(float length) {
        this.length = length;
        invalidate();
    }

    public void setListener(TitleAnimationLogoViewListener listener) {
        this.listener = listener;
    }

    public interface TitleAnimationLogoViewListener {
        void onLineAnimationEnd();
        void onCirclesAnimationEnd();
    }

    private void initViews() {
        // A ViewGroup skips onDraw by default; clearing this flag lets the line be drawn.
        setWillNotDraw(false);
        // Lets circles draw outside this view's bounds, as when the overshoot carries them past
        // their end position.
        setClipChildren(false);

        circleWidth = getResources().getDimension(R.dimen.logo_circle_width);
        spacing = dpToPx(getContext(), 4);

        circleCenter = new AppCompatImageView(getContext());
        circleCenter.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.blue_logo_circle, null));
        // Circles start fully transparent, so they stay hidden until animateCircles fades them in.
        circleCenter.setAlpha(0f);

        circleLeft = new AppCompatImageView(getContext());
        circleLeft.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.blue_logo_circle, null));
        circleLeft.setAlpha(0f);

        circleRight = new AppCompatImageView(getContext());
        circleRight.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.blue_logo_circle, null));
        circleRight.setAlpha(0f);

        addView(circleCenter);
        addView(circleLeft);
        addView(circleRight);
    }

    /**
     * Places the three circles, then runs six animators together: a 300 ms alpha fade and a 500 ms
     * margin slide per circle. The start delays are 0, 80 and 160 ms for the centre, left and
     * right circles, so without skipping the set lasts 160 + 500 = 660 ms.
     */
    public void animateCircles(boolean skipAnimation) {
        float centerCircleX = getWidth() / 2f - circleWidth / 2f;
        // The centre circle ends spacing below the midline, while the side circles end with their
        // bottom edges spacing above it. This leaves a vertical gap of twice spacing between the
        // rows.
        final float centerCircleEndY = getHeight() / 2f + spacing;
        RelativeLayout.LayoutParams centerLayoutParams = new LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        centerLayoutParams.setMargins((int) centerCircleX, (int) (getWidth() / 2f), 0, 0);
        circleCenter.setLayoutParams(centerLayoutParams);

        // The left circle's right edge sits 1 dp left of the centre and the right circle's left
        // edge sits 1 dp right of it, leaving a 2 dp gap between them.
        float leftCircleX = getWidth() / 2f - circleWidth - dpToPx(getContext(), 1);
        final float leftCircleEndY = getHeight() / 2f - spacing - circleWidth;
        RelativeLayout.LayoutParams leftLayoutParams = new LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        leftLayoutParams.setMargins((int) leftCircleX, (int) leftCircleEndY, 0, 0);
        circleLeft.setLayoutParams(leftLayoutParams);

        float rightCircleX = getWidth() / 2f + dpToPx(getContext(), 1);
        final float rightCircleEndY = getHeight() / 2f - spacing - circleWidth;
        RelativeLayout.LayoutParams rightLayoutParams = new LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rightLayoutParams.setMargins((int) rightCircleX, (int) rightCircleEndY, 0, 0);
        circleRight.setLayoutParams(rightLayoutParams);

        int animationDelay = skipAnimation ? 0 : 80;
        // Every slide starts at half the height and ends at its own end y.
        int circleStartY = (int) (getHeight() / 2f);

        ObjectAnimator centerAlpha = ObjectAnimator.ofFloat(circleCenter, "alpha", 0, 1);
        centerAlpha.setDuration(skipAnimation ? 0 : 300);
        ValueAnimator centerAnimator = ValueAnimator.ofInt(circleStartY, (int) centerCircleEndY);
        centerAnimator.setDuration(skipAnimation ? 0 : 500);
        centerAnimator.setInterpolator(new OvershootInterpolator());
        // Writing topMargin and setting the params again on each frame makes the layout move the
        // circle.
        centerAnimator.addUpdateListener(animation -> {
            LayoutParams animationLayoutParams = (LayoutParams) circleCenter.getLayoutParams();
            animationLayoutParams.topMargin = (int) centerAnimator.getAnimatedValue();
            circleCenter.setLayoutParams(animationLayoutParams);
        });

        ObjectAnimator leftAlpha = ObjectAnimator.ofFloat(circleLeft, "alpha", 0, 1);
        leftAlpha.setDuration(skipAnimation ? 0 : 300);
        leftAlpha.setStartDelay(animationDelay);
        ValueAnimator leftAnimator = ValueAnimator.ofInt(circleStartY, (int) leftCircleEndY);
        leftAnimator.setDuration(skipAnimation ? 0 : 500);
        leftAnimator.setStartDelay(animationDelay);
        leftAnimator.setInterpolator(new OvershootInterpolator());
        leftAnimator.addUpdateListener(animation -> {
            LayoutParams animationLayoutParams = (LayoutParams) circleLeft.getLayoutParams();
            animationLayoutParams.topMargin = (int) leftAnimator.getAnimatedValue();
            circleLeft.setLayoutParams(animationLayoutParams);
        });

        ObjectAnimator rightAlpha = ObjectAnimator.ofFloat(circleRight, "alpha", 0, 1);
        rightAlpha.setDuration(skipAnimation ? 0 : 300);
        rightAlpha.setStartDelay(animationDelay * 2);
        ValueAnimator rightAnimator = ValueAnimator.ofInt(circleStartY, (int) rightCircleEndY);
        rightAnimator.setDuration(skipAnimation ? 0 : 500);
        rightAnimator.setStartDelay(animationDelay * 2);
        rightAnimator.setInterpolator(new OvershootInterpolator());
        rightAnimator.addUpdateListener(animation -> {
            LayoutParams animationLayoutParams = (LayoutParams) circleRight.getLayoutParams();
            animationLayoutParams.topMargin = (int) rightAnimator.getAnimatedValue();
            circleRight.setLayoutParams(animationLayoutParams);
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(centerAlpha, leftAlpha, rightAlpha, centerAnimator, leftAnimator, rightAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The set ends after its longest child, the right circle's delayed slide.
                listener.onCirclesAnimationEnd();
            }
        });
        animatorSet.start();
    }

    /**
     * Scales dp by the display density: 4 dp at density 2.0 gives 8 px.
     */
    public static float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

}
