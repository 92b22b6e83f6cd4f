package co.dorrevia.core.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * A span implementation to draw a round bullet.
 */
public class BulletSpan implements LeadingMarginSpan {
    /**
     * Built once per span, with its own radius, the first time it draws on a hardware canvas.
     */
    private Path circlePath;
    private final int leadingPadding;
    private final int radius;


    private final int customColor;
    private final boolean useCustomColor;

    /**
     * Creates a bullet with the given leading padding.
     *
     * @param gapWidth      width of the gap between the left margin and the bullet
     * @param bulletRadius  radius of bullet
     */
    public BulletSpan(int gapWidth, int bulletRadius) {
        this.leadingPadding = gapWidth;
        this.useCustomColor = false;
        this.customColor = 0;

        this.radius = bulletRadius;
    }


    @Override
    public int getLeadingMargin(boolean first) {
        // Reserved margin is the bullet diameter plus the gap. For example, radius 4 and gap 10
        // give 18 px.
        return 2 * this.radius + this.leadingPadding;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        // Draws only on the line where the span starts, so a span wrapping over several lines gets
        // one bullet. The text must be Spanned, or the cast throws.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = p.getStyle();
            int oldcolor = 0;
            if (this.useCustomColor) {
                oldcolor = p.getColor();
                p.setColor(this.customColor);
            }

            p.setStyle(Paint.Style.FILL);
            if (c.isHardwareAccelerated()) {
                if (circlePath == null) {
                    // initialize. reuse the same path for drawing since it's all the same
                    circlePath = new Path();
                    // Circle centred at (0, 0) with 1.2 times the radius. For example, radius
                    // 5 draws a 6 px circle.
                    circlePath.addCircle(0, 0, this.radius * 1.2f, Path.Direction.CW);
                }
                // center the drawing on the y axis
                c.save();
                // dir is +1 or -1 for the paragraph direction. The y centre is the line midpoint:
                // top 0 and bottom 40 give 20.
                c.translate(x + dir * this.radius, (top + bottom) / 2.0f);
                c.drawPath(circlePath, p);
                c.restore();

            } else {
                c.drawCircle(x + dir * this.radius, (top + bottom) / 2.0f, this.radius, p);
            }
            // Color and style are restored because the same Paint is used afterwards to draw the
            // text.
            if (this.useCustomColor) {
                p.setColor(oldcolor);
            }
            p.setStyle(style);
        }
    }
}
