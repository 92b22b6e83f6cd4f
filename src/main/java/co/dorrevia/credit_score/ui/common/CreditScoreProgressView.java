package co.dorrevia.credit_score.ui.common;

import com.melvavo.branch.branch_demo_android.R;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Keep;

import co.dorrevia.core.data.model.CreditReportLegend;


import java.util.List;

/**
 * View to render score with animation (optional).
 */
public class CreditScoreProgressView extends View {

    // Constants
    private static int MIN_SCORE = 300;
    /**
     * Upper bound of each band, inclusive. Subtracting the 300 floor turns these into the
     * thresholds below.
     */
    private static int POOR_MAX_SCORE = 549;
    private static int FAIR_MAX_SCORE = 649;
    private static int GOOD_MAX_SCORE = 749;
    private static int VERY_GOOD_MAX_SCORE = 799;
    private static int MAX_SCORE = 900;

    // Angles
    private static int DEFAULT_START_ANGLE = 145;
    /**
     * Sweep in degrees from startAngle at which each band ends. The full arc spans 250° from 145°,
     * so it finishes at 35° (145 + 250 − 360) and leaves the gap at the bottom.
     */
    private static int DEFAULT_POOR_ANGLE = 70;
    private static int DEFAULT_FAIR_ANGLE = 120;
    private static int DEFAULT_GOOD_ANGLE = 170;
    private static int DEFAULT_VERY_GOOD_ANGLE = 205;
    private static int DEFAULT_MAX_ANGLE = 250;

    // Default Stroke Width
    private static int DEFAULT_STROKE_WIDTH_DP = 25;

    // Shadow Blur
    private static float BLUR_RADIUS = 15f;

    // Animation
    private static long ANIMATION_DURATION = 1500;
    public static int MODE_ANIMATED = 0;
    public static int MODE_STATIC = 1;

    private int mode = MODE_ANIMATED;

    int poorColor;
    int fairColor;
    int goodColor;
    int veryGoodColor;
    int excellentColor;
    int backgroundColor;
    int shadowColor;

    private int strokeWidth;

    private Paint arcPaint;
    private Paint glowPaint;
    private RectF arcBounds;

    private float animatedProgress;
    private float targetProgress;

    protected float minProgress = MIN_SCORE;

    /**
     * Thresholds are offsets from minProgress. With the defaults, poor ends at 249, fair at 349,
     * good at 449, very good at 499 and excellent at 600.
     */
    private float poorThreshold = POOR_MAX_SCORE - minProgress;
    private float fairThreshold = FAIR_MAX_SCORE - minProgress;
    private float goodThreshold = GOOD_MAX_SCORE - minProgress;
    private float veryGoodThreshold = VERY_GOOD_MAX_SCORE - minProgress;
    private float excellentThreshold = MAX_SCORE - minProgress;
    /**
     * Full-scale value of the arc, 600 by default. Reaching it fills all of maxAngle.
     */
    protected float maxProgress = excellentThreshold;

    private int startAngle = DEFAULT_START_ANGLE;

    private int poorAngle = DEFAULT_POOR_ANGLE;
    private int fairAngle = DEFAULT_FAIR_ANGLE;
    private int goodAngle = DEFAULT_GOOD_ANGLE;
    private int veryGoodAngle = DEFAULT_VERY_GOOD_ANGLE;
    private int excellentAngle = DEFAULT_MAX_ANGLE;
    protected int maxAngle = excellentAngle;

    private int dotSize;
    private int shadowSize;

    private int viewWidth = 0;
    private int viewHeight = 0;

    // region constructors

    public CreditScoreProgressView(Context context) {
        super(context);
        init(context, null);
    }

    public CreditScoreProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public CreditScoreProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    // endregion constructors

    /**
     *
     * @param context Context to use
     * @param attrs attributes from declaring this view in XML
     */
    void init(Context context, AttributeSet attrs) {

        // Retrieve this view's properties from the attributes
        TypedArray array = context
                .getTheme()
                .obtainStyledAttributes(attrs, R.styleable.CreditScoreProgressView, 0, 0);

        // The glow paint uses a BlurMaskFilter, which needs software rendering to take effect.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        try {

            backgroundColor = getResources().getColor(R.color.cibilBackground);

            poorColor = getResources().getColor(R.color.cibilPoor);
            fairColor = getResources().getColor(R.color.cibilFair);
            goodColor = getResources().getColor(R.color.cibilGood);
            veryGoodColor = getResources().getColor(R.color.cibilVeryGood);
            excellentColor = getResources().getColor(R.color.cibilExcellent);
            shadowColor = getResources().getColor(android.R.color.black);

            // Retrieve progress and subtract out the min, so progress is based on the CIBIL min of 300.
            mode = array.getBoolean(
                    R.styleable.CreditScoreProgressView_shouldAnimate,
                    true
            ) ? MODE_ANIMATED : MODE_STATIC;

            // Stored relative to minProgress and floored at 0. A missing attribute defaults to
            // minProgress, so it becomes 0. Example: 750 becomes 450.
            targetProgress = Math.max(array.getFloat(R.styleable.CreditScoreProgressView_progress, minProgress) - minProgress, 0);

            // If not animating, then start progress immediately
            if (mode == MODE_STATIC) {
                // In animated mode animatedProgress stays 0 until animateProgress runs, so only
                // the gray track is drawn.
                animatedProgress = targetProgress;
            }

            float strokeWidthDefault = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_STROKE_WIDTH_DP, getResources().getDisplayMetrics());
            strokeWidth = array.getDimensionPixelSize(
                    R.styleable.CreditScoreProgressView_strokeWidth, (int) strokeWidthDefault);
            // The end dots match the stroke width so they act as round caps. The shadow dot is
            // about 57% of it, so a 50 px stroke gives a 29 px shadow.
            dotSize = strokeWidth;
            shadowSize = Math.round(strokeWidth * 0.57f);
        } finally {
            array.recycle();
        }

        // Configure arc paint
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);

        // Configure glow paint
        glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        glowPaint.setMaskFilter(new BlurMaskFilter(BLUR_RADIUS, BlurMaskFilter.Blur.NORMAL));
        glowPaint.setAntiAlias(true);
        glowPaint.setStyle(Paint.Style.FILL);
        glowPaint.setColor(shadowColor);

        arcBounds = new RectF();
    }

    public int getMode() {
        return mode;
    }

    @Keep
    public void setUpdatedProgress(float progress) {
        this.animatedProgress = progress;
        invalidate();
    }

    public void applyLegends(List<CreditReportLegend> legend){
        // Expects at least five legends, ordered from excellent at index 0 to poor at index 4.
        // Fewer throws IndexOutOfBoundsException. The poor band's min becomes the new floor.
        minProgress = legend.get(4).getMin();

        poorThreshold = legend.get(4).getMax() - minProgress;
        fairThreshold = legend.get(3).getMax() - minProgress;
        goodThreshold = legend.get(2).getMax() - minProgress;
        veryGoodThreshold = legend.get(1).getMax() - minProgress;
        excellentThreshold = legend.get(0).getMax() - minProgress;

        maxProgress = excellentThreshold;

        poorAngle = legend.get(4).getMaxAngle();
        fairAngle = legend.get(3).getMaxAngle();
        goodAngle = legend.get(2).getMaxAngle();
        veryGoodAngle = legend.get(1).getMaxAngle();
        excellentAngle = legend.get(0).getMaxAngle();

        maxAngle = excellentAngle;


        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, and the
        // colors assigned before it stay changed.
        poorColor =Color.parseColor(legend.get(4).getColor());
        fairColor =Color.parseColor(legend.get(3).getColor());
        goodColor =Color.parseColor(legend.get(2).getColor());
        veryGoodColor =Color.parseColor(legend.get(1).getColor());
        excellentColor =Color.parseColor(legend.get(0).getColor());

        // Progress already stored stays relative to the previous minProgress. Only values set
        // afterwards use the new floor.
        invalidate();
    }


    // region getters for bindable attributes
    public float getProgress() {
        // Adds the floor back so callers see the score, not the offset.
        return targetProgress + minProgress;
    }

    /**
     * @return the current tweened value of the progress
     */
    public float getUpdatedProgress() {
        return animatedProgress + minProgress;
    }
    // endregion

    /**
     * Handles drawing the arcs at all progress levels.  Draws all arcs, then adds the dot to the current added.
     * This allows the arcs to overlap enough to cover the gray behind and the colors cross-fade seamlessly.
     *
     * @param canvas the canvas to draw upon
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Gray track, drawn first at full sweep with no dot, so the colored segments paint over
        // it.
        drawSegment(canvas,
                backgroundColor,
                maxProgress,
                maxAngle,
                false);

        if (animatedProgress > 0) {

            // Segments are drawn from longest to shortest, all starting at startAngle, so each
            // lower band paints over the start of the one above it. Which bands appear depends on
            // the target, not the animated value, so the set of colors stays fixed for the whole
            // animation.
            if (targetProgress > veryGoodThreshold) {
                // At exactly maxProgress this segment is drawn full with no tip dot.
                drawSegment(canvas,
                        excellentColor,
                        excellentThreshold,
                        excellentAngle,
                        animatedProgress != maxProgress);
            }

            if (targetProgress > goodThreshold) {
                drawSegment(canvas,
                        veryGoodColor,
                        veryGoodThreshold,
                        veryGoodAngle,
                        true);
            }

            if (targetProgress > fairThreshold) {
                drawSegment(canvas,
                        goodColor,
                        goodThreshold,
                        goodAngle,
                        true);
            }


            if (targetProgress > poorThreshold) {
                drawSegment(canvas,
                        fairColor,
                        fairThreshold,
                        fairAngle,
                        true);
            }

            if (targetProgress > 0) {
                drawSegment(canvas,
                        poorColor,
                        poorThreshold,
                        poorAngle,
                        true);
            }
        }
    }

    /**
     *  Handling calculating widths and the like
     * @param widthMeasureSpec widthMeasureSpec
     * @param heightMeasureSpec heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferredWidth = getSuggestedMinimumWidth();
        int preferredHeight = getSuggestedMinimumHeight();

        int width = getDefaultSize(preferredWidth, widthMeasureSpec);
        int height = getDefaultSize(preferredHeight, heightMeasureSpec);

        // Forces a square using the smaller side, since the arc is laid out around a circle.
        int smallerDimen = width;
        if (height < width) smallerDimen = height;

        setMeasuredDimension(smallerDimen, smallerDimen);
    }

    @Override
    protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);

        // The arc fills the padded area, while dots are centered on viewWidth/2 and viewHeight/2.
        // Both are updated here together.
        arcBounds.set(
                (float) getPaddingLeft(),
                (float) getPaddingTop(),
                newWidth - (float)getPaddingRight(),
                newHeight - (float)getPaddingBottom()
        );

        viewWidth = newWidth;
        viewHeight = newHeight;

        invalidate();
    }

    /**
     * Sets the rendering mode.
     * @param mode either MODE_ANIMATED or MODE_STATIC
     */
    public void setMode(int mode) {
        this.mode = mode;

        // Switching to animated keeps the current value. Switching to static snaps to the target
        // at once.
        if (mode == MODE_ANIMATED) {
            setUpdatedProgress(animatedProgress);
        } else {
            setUpdatedProgress(targetProgress);
        }
    }

    /**
     * Call to set rendered progress.  If MODE_STATIC is set, the arc will immediately fill
     * to the new progress.  If MODE_ANIMATED is set, the arc will not update until animateProgress
     * is called.
     *
     * @param progress the score.
     */
    public void setProgress(float progress) {
        // A score below minProgress gives a negative offset. onDraw then draws only the track.
        targetProgress = progress - minProgress;

        if (mode == MODE_STATIC) {
            animatedProgress = targetProgress;
        }

        invalidate();
    }

    /**
     * Draws one arc segment from the start angle with round ends, and optionally a shadow dot at its tip.
     */
    protected void drawSegment(Canvas canvas,
                               int color,
                                    float maxMetric,
                                    float maxAngle,
                                    boolean includeDot) {

        int radius =  ((getHeight() - getPaddingLeft() * 2) / 2);
        // Reset on each call because the previous call leaves the paint in FILL from its end dots.
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(color);

        float newProgress = animatedProgress;

        // Adjust new progress here so score exceeding max render at max.
        // Keeps target value intact while capping UI representation.
        if (maxMetric < targetProgress) {
            // When the band ends below the target, the segment grows in proportion to the whole
            // animation and reaches full length exactly when animatedProgress reaches
            // targetProgress. Example: with target 400 and the poor band at 249 and 70°, halfway
            // (200) gives 124.5, a 35° sweep.
            newProgress = newProgress / targetProgress * maxMetric;
        }

        // First or last arc with draw a dot for visual continuity.
        if (includeDot) {
            // Tip angle is startAngle + sweep + 2 − 360. The 360 shift leaves cos and sin
            // unchanged, and the extra 2° puts the shadow just ahead of the tip.
            double angle = newProgress * maxAngle / maxMetric + 2 - (360 - startAngle);
            double angleInRadians = angle * (Math.PI/180);

            float savePointX = (int) (radius * Math.cos(angleInRadians)) + viewWidth/2f;
            float savePointY = (int) (radius * Math.sin(angleInRadians)) + viewHeight/2f;
            canvas.drawCircle(savePointX, savePointY, shadowSize/2f, glowPaint);
        } else {
            // Without a dot the segment is drawn in full
            newProgress = maxMetric;
        }

        float currentStartAngle;
        // A sweep of 0 marks the arc start, so point2 caps the start and point1 caps the end.
        float currentLastAngle = 0;

        currentStartAngle = startAngle;
        // Maps progress onto this band's sweep. With target 400 in the good band (449, 170°), the
        // final sweep is 400 × 170 / 449 ≈ 151°.
        float currentLength = newProgress * maxAngle / maxMetric;

        canvas.drawArc(arcBounds, currentStartAngle, currentLength, false, arcPaint);

        double angle1 = currentLength - (360 - currentStartAngle);
        double angle2 = currentLastAngle - (360 - currentStartAngle);

        double angle1InRadians = angle1 * (Math.PI/180);
        double angle2InRadians = angle2 * (Math.PI/180);

        int point1X = (int) (radius * Math.cos(angle1InRadians));
        int point1Y = (int) (radius * Math.sin(angle1InRadians));

        int point2X = (int) (radius * Math.cos(angle2InRadians));
        int point2Y = (int) (radius * Math.sin(angle2InRadians));

        // The paint keeps the default butt cap, so filled circles of stroke width round off both
        // ends.
        arcPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(point1X + (viewWidth/2f), point1Y + (viewHeight/2f), dotSize/2f, arcPaint);
        canvas.drawCircle(point2X + (viewWidth/2f), point2Y + (viewHeight/2f), dotSize/2f, arcPaint);
    }

    /**
     * Animates progress change from prior score to new
     * NOTE - Animation duration is fixed
     * @param priorProgress the score to animate from
     * @param newProgress the new score
     */
    public void animateProgress(float priorProgress, float newProgress) {

        // Don't animate in static mode.
        if (mode == MODE_STATIC) return;

        // Static mode returned above without touching the target, so there setProgress is the only
        // way to change it. The target must be set before the animator below reads it as the end
        // value.
        setProgress(newProgress);

        // The start is assigned before the animator runs, so the first frame draws from the prior
        // score. It is clamped to 0..maxProgress, which is 600 by default. Example: prior 650
        // and new 750 animate from 350 to 450.
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                this,
                "updatedProgress",
                animatedProgress=Math.min(Math.max(priorProgress - minProgress, 0), maxProgress),
                targetProgress);

        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());

        animator.start();
    }

}
