/*
 * A horizontal stroke at the top of the view that grows out from the centre or shrinks back into
 * it. animateIn and animateOut capture the width, prepare the paint, and drive the length property
 * from 0 to 1 or back. Each change redraws, and onDraw turns length into a centred segment.
 * Nothing is drawn until the first animation, since path starts null.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.res.ResourcesCompat;

import com.melvavo.branch.branch_demo_android.R;

import android.util.Log;

public class PasscodeDigitAnimatingLineView extends View {

    private int strokeColorRes = R.color.cyan_100;
    private Paint paint;
    private Path path;
    /**
     * Fraction of the captured width that is drawn, 0 for none and 1 for full.
     */
    private float length;
    /**
     * View width captured when an animation starts; onDraw scales it by length.
     */
    private float width;

    public PasscodeDigitAnimatingLineView(Context context) {
        super(context);
    }

    public PasscodeDigitAnimatingLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initPaint() {
        if (paint == null) {
            paint = new Paint();
            paint.setColor(ResourcesCompat.getColor(getResources(), strokeColorRes, null));
            paint.setStrokeWidth(dpToPx(getContext(), 2));
            paint.setStyle(Paint.Style.STROKE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (path != null) {
            float centerX = getWidth() / 2f;
            // The segment is centred on the view, e.g. width 100 and length 0.5 give start 25 and
            // end 75 at y 0.
            float start = centerX - (width / 2f) * length;
            float end = centerX + (width / 2f) * length;
            Log.d(PasscodeDigitAnimatingLineView.class.getSimpleName(), "lineLength: " + length + ", start/end: " + start + ", " + end);
            path = new Path();
            path.moveTo(start, 0);
            path.lineTo(end, 0);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * ObjectAnimator drives the "length" property through this setter, so the name must match.
     */
    public void setLength(float length) {
        this.length = length;
        invalidate();
    }

    public void animateIn(boolean immediate) {
        animateLine(true, immediate);
    }

    public void animateOut(boolean immediate) {
        animateLine(false, immediate);
    }

    private void animateLine(boolean forward, boolean immediate) {
        width = getWidth();
        initPaint();
        float centerX = getWidth() / 2f;
        path = new Path();
        path.moveTo(centerX, 0);
        path.lineTo(centerX + centerX, 0);
        path.lineTo(centerX - centerX, 0);
        ObjectAnimator propertyAnimator;
        if (forward) {
            propertyAnimator = ObjectAnimator.ofFloat(PasscodeDigitAnimatingLineView.this, "length", 0, 1);
        } else {
            propertyAnimator = ObjectAnimator.ofFloat(PasscodeDigitAnimatingLineView.this, "length", 1, 0);
        }
        // Immediate uses a zero duration so the line jumps straight to its end value.
        propertyAnimator.setDuration(immediate ? 0 : 200);
        propertyAnimator.setInterpolator(new DecelerateInterpolator());
        propertyAnimator.start();
    }

    /**
     * Converts density-independent pixels to pixels using the display's density, e.g. 2 dp at
     * density 2.0 is 4 px.
     */
    public static float dpToPx(Context context, float dp) {
        Resources r = context.getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

}
