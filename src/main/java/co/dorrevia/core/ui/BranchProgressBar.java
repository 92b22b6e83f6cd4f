/*
 * Extends ProgressBar to draw vertical marker lines over the bar after the normal drawing.
 * setProgressData sets max, progress and secondary progress and stores a Split whose color builds
 * the Paint. On each draw the Split's style picks either one line at the current progress or one
 * line at each inner interval boundary. Before setProgressData is called the split is null and no
 * markers are drawn.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ProgressBar;

import co.dorrevia.core.data.model.SerializedBranchProgressBarWithBulletList;

public class BranchProgressBar extends ProgressBar {
  /**
   * Stroke width in dp; initPaint converts it to pixels for the screen density.
   */
  private final float strokeWidth = 0.9F;
  private SerializedBranchProgressBarWithBulletList.Split split;
  private int intervalCount;
  /**
   * Kept apart from ProgressBar's own progress and used only to place the PROGRESS marker.
   */
  private int progress;
  private Paint paint;

  public BranchProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Draws nothing when split or its style is null.
   */
  private void drawSplitMarks(Canvas canvas) {
    if (split == null) return;

    if (split.getStyle() != null) {
      switch (split.getStyle()) {
        case PROGRESS: {
          float x = xForStep(progress);
          canvas.drawLine(x, 0.0F, xForStep(progress), (float)getHeight(), paint);
          break;
        }
        // Draws lines at steps 1 to intervalCount-1, e.g. 4 intervals give 3 lines at 25%, 50% and
        // 75% of the width.
        case INTERVALS: {
          int i = 1;
          int count = intervalCount;
          if (i < count) {
            do {
              float x = xForStep(i);
              canvas.drawLine(x, 0.0F, xForStep(i), (float)getHeight(), paint);
            } while(++i < count);
          }
          break;
        }
      }
    }
  }

  private void initPaint(String color) {
    paint = new Paint();
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
    paint.setColor(Color.parseColor(color));

    DisplayMetrics metrics = getResources().getDisplayMetrics();
    paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth, metrics));
  }

  public SerializedBranchProgressBarWithBulletList.Split getSplit() {
    return split;
  }

  /**
   * split must be non-null, since its color is read here to build the paint.
   */
  public void setProgressData(
          int intervals, int progress,
          int secondaryProgress, SerializedBranchProgressBarWithBulletList.Split split) {
    intervalCount = intervals;
    setMax(intervals);
    this.progress = progress;
    setProgress(progress);
    setSecondaryProgress(secondaryProgress);
    this.split = split;
    initPaint(split.getColor());
  }

  @Override
  protected synchronized void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawSplitMarks(canvas);
  }

  private float xForStep(int step) {
    // Maps a step to an x position plus a 0.45px offset, e.g. width 400, 4 intervals, step 1 gives
    // 100.45; with 0 intervals the float division yields Infinity or NaN rather than throwing.
    return (float)(getWidth() * step) / (float)intervalCount + 0.45F;
  }
}
