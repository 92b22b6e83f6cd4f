/*
 * Captures a finger drawing as a bitmap and exports it as a PNG thumbnail. Touch events build a
 * smoothed path that onDraw paints live. On finger-up the path is committed into drawingBitmap.
 * onSizeChanged forces the view's height to match aspectRatio and creates new, empty bitmaps, so
 * redraw clears the drawing. isBlank compares the drawing with an untouched bitmap of the same
 * size. The drawing bitmap exists only after the view has had a positive size, so drawing and
 * export depend on that.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;

public class FreehandDrawView extends View {

    /**
     * Moves shorter than 4 px on both axes are ignored. This keeps jitter out of the curve.
     */
    private final float TOUCH_TOLERANCE = 4f;
    private int backgroundColor = Color.WHITE;
    private int viewWidth;
    private int viewHeight;

    private Bitmap drawingBitmap;
    private Canvas drawingCanvas;
    private Paint bitmapPaint;

    /**
     * Created blank next to drawingBitmap and never drawn into. isBlank uses it as the reference.
     */
    private Bitmap previousBitmap;
    private Path path;
    private float lastX;
    private float lastY;
    private Paint paint;

    private int thumbnailWidth = 1024;
    private float aspectRatio = 1.5f;

    public FreehandDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context, attrs);
    }

    private void initPaints(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(12);

        path = new Path();

        bitmapPaint = new Paint(Paint.DITHER_FLAG);
    }

    /**
     * Draws a quadratic curve using the previous point as control and the midpoint as end. From
     * (10,10) to (20,10), dx is 10, so the curve ends at (15,10). A move to (12,11) is skipped,
     * and lastX and lastY stay put.
     */
    private void continueStroke(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
        }
    }

    private void startStroke(float x, float y) {
        path.reset();
        path.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    /**
     * Finishes the stroke at the last accepted point, then paints it into the bitmap, so it
     * remains after the path is reset.
     */
    private void endStroke() {
        path.lineTo(lastX, lastY);
        drawingCanvas.drawPath(path, paint);
        path.reset();
    }

    /**
     * Running onSizeChanged with the same size replaces both bitmaps with empty ones, which
     * discards every committed stroke.
     */
    public void redraw()
    {
        onSizeChanged(viewWidth, viewHeight, viewWidth, viewHeight);
        invalidate();
    }

    public boolean isBlank()
    {
        if (drawingBitmap != null)
        {
            // Returns true while nothing has been committed, because previousBitmap stays
            // untouched. Before any sizing there is no bitmap, which also counts as blank.
            return drawingBitmap.sameAs(previousBitmap);
        }

        return true;
    }

    /**
     * A zero argument keeps the current setting, so a caller can change only some of them.
     */
    public void updateStyle(float aspectRatio, int backgroundColor, int penColor, float penWidth, int thumbnailWidth)
    {
        if (aspectRatio != 0)
            this.aspectRatio = aspectRatio;

        if (backgroundColor != 0)
            this.backgroundColor = backgroundColor;

        if (penColor != 0)
            paint.setColor(penColor);

        if (penWidth != 0)
            paint.setStrokeWidth(penWidth);

        if (thumbnailWidth != 0)
            this.thumbnailWidth = thumbnailWidth;
    }

    public byte[] getDrawingBytes()
    {
        Bitmap drawingBitmap = getDrawing();
        // All operands are ints, so this is integer division. A 1024 thumbnail from a 600x300
        // drawing gives 1024*300/600 = 512.
        int thumbnailHeight = Math.round(thumbnailWidth * drawingBitmap.getHeight()/drawingBitmap.getWidth());
        Bitmap drawingThumbnail = ThumbnailUtils.extractThumbnail(drawingBitmap, thumbnailWidth, thumbnailHeight);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 0 has no effect on the output.
        drawingThumbnail.compress(Bitmap.CompressFormat.PNG, 0, out);
        return out.toByteArray();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Asks the parent not to intercept touches, so a scrolling container does not take over a
        // stroke.
        getParent().requestDisallowInterceptTouchEvent(true);
        canvas.drawColor(backgroundColor);
        // The committed strokes are drawn first and the in-progress path on top, so the current
        // stroke shows before finger-up.
        canvas.drawBitmap(drawingBitmap, 0, 0, bitmapPaint);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        // When the ratio is off, the height is reset from the width. With w 900 and ratio 1.5,
        // newHeight is 600. The requestLayout is posted so it runs after the current layout pass.
        if ((float) w / (float) h != aspectRatio) {
            int newHeight = Math.round((float) w / aspectRatio);
            setLayoutParams(new FrameLayout.LayoutParams(w, newHeight));
            new Handler().post(this::requestLayout);
        }

        // Bitmaps are only made for positive sizes. A zero-sized call leaves the earlier bitmaps
        // in place.
        if (w > 0 && h > 0) {

            drawingBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            previousBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawingCanvas = new Canvas(drawingBitmap);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startStroke(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                continueStroke(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endStroke();
                invalidate();
                break;
        }
        // Returning true keeps the later MOVE and UP events of the gesture coming to this view.
        return true;
    }

    private Bitmap getDrawing() {
        // Returns a copy, so scaling for export does not touch the live drawing.
        return Bitmap.createBitmap(drawingBitmap);
    }

}
