package co.dorrevia.credit_score.ui.common;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;


import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Reuses the score arc drawing to show a plain 0 to 100 value in one colour over the background
 * arc. The parent constructor calls init before this class's constructor body runs, so the
 * override sets the range first and then forces static mode. progressColor is assigned only
 * afterwards and defaults to the very-good colour.
 */
public final class FactorsProgressView extends CreditScoreProgressView {

    private int progressColor;

    public FactorsProgressView (Context context, AttributeSet attributeSet, int i, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 of defaultsMask drops the attributes and bit 4 resets the style to 0; the
        // context-only constructor passes 6 to reset both.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : i);
    }

    public FactorsProgressView (Context context) {
        this(context, null, 0, 6, null);
    }

    public FactorsProgressView (Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public FactorsProgressView (Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.progressColor = ContextCompat.getColor(context, R.color.cibilVeryGood);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {

        // These are set before super.init, which reads the progress attribute with minProgress as
        // its default and subtracts it.
        minProgress = 0;
        maxProgress = 100f;

        super.init(context, attrs);

        setMode(MODE_STATIC);
    }

    public final int getProgressColor() {
        return this.progressColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawSegment(
                canvas,
                backgroundColor,
                maxProgress, maxAngle,
                false);
        // With a minimum of 0, the updated progress is the raw value. For example, 40 gives an arc
        // of 40 * maxAngle / 100, which is 100 degrees at the default 250. The tip dot is skipped
        // only at exactly 100.
        if (getUpdatedProgress() > 0) {
            drawSegment(
                    canvas,
                    this.progressColor,
                    maxProgress,
                    maxAngle,
                    getUpdatedProgress() != maxProgress);
        }
    }

    public final void setProgressColor(int i) {
        this.progressColor = i;
    }
}
