package app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that measures itself to its suggested minimum size and draws nothing.
 */
@Deprecated
public class MinSizeView extends View {

    public MinSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Resolves one dimension against its spec: UNSPECIFIED keeps maxSize. Example: maxSize 48 with
     * AT_MOST 30 gives 30, and with EXACTLY 100 gives 100.
     */
    private static int measureDimension(final int maxSize, final int measureSpec) {
        int result = maxSize;
        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.AT_MOST) {
            // AT_MOST: never exceed the size given by the parent
            result = Math.min(maxSize, specSize);
        } else if (specMode == MeasureSpec.EXACTLY) {
            // EXACTLY: always fill in
            result = specSize;
        }
        // else: MeasureSpec.UNSPECIFIED, keep the suggested size
        return result;
    }

    /**
     * Called from the layout when this view should assign
     * a size to itself, depending on the
     * constraints imposed by our parent.
     *
     * @param measureWidth  A measureSpec packed into an int
     * @param measureHeight A measureSpec packed into an int
     */
    @Override
    @Deprecated
    protected void onMeasure(final int measureWidth, final int measureHeight) {
        // The suggested minimums are the preferred sizes, so the parent's spec decides the final
        // result.
        final int measuredWidth = measureDimension(getSuggestedMinimumWidth(), measureWidth);
        final int measuredHeight = measureDimension(getSuggestedMinimumHeight(), measureHeight);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Lint's missing-super-call check is suppressed because super.draw is skipped, so not even the
     * background is drawn.
     */
    @SuppressLint("MissingSuperCall")
    @Deprecated
    @Override
    public void draw(final Canvas canvas) {
        // Intentionally draws nothing.
    }
}
