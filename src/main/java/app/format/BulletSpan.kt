/*
 * Draws a filled circular bullet in the leading margin of a span's first line, indenting the text
 * by twice the radius per level.
 */
package app.format

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class BulletSpan(
    private val level: Int = 0,
    private val radius: Int = 0,
    private val useColor: Boolean = false,
    private val color: Int = 0
) : LeadingMarginSpan {

    /**
     * For example, radius 4 and level 2 give a 16 pixel margin; level 0 gives none.
     */
    override fun getLeadingMargin(first: Boolean) = 2 * radius * level

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Drawing only where the span starts puts the bullet on its first line alone; text must be
        // Spanned or the cast throws.
        if ((text as Spanned).getSpanStart(this) == start) {
            val style = p.style
            var oldColor = 0
            if (useColor) {
                oldColor = p.color
                p.color = color
            }
            p.style = Paint.Style.FILL
            // The cached path is shared by every instance and built once, at 1.2 times the radius
            // of the first span drawn this way; the software branch uses the radius itself.
            if (c.isHardwareAccelerated) {
                if (bulletPath == null) {
                    bulletPath = Path()
                    bulletPath!!.addCircle(0.0f, 0.0f, 1.2f * radius, Path.Direction.CW)
                }
                c.save()
                // dir flips the offset, so the centre sits radius pixels inward from x, halfway
                // between top and bottom.
                c.translate((x + dir * radius).toFloat(), (top + bottom) / 2.0f)
                c.drawPath(bulletPath!!, p)
                c.restore()
            } else {
                c.drawCircle(
                    (x + dir * radius).toFloat(),
                    (top + bottom) / 2.0f,
                    radius.toFloat(),
                    p
                )
            }
            if (useColor) {
                p.color = oldColor
            }
            p.style = style
        }
    }

    companion object {
        private var bulletPath: Path? = null
    }
}
