package app.text;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.IntSize;

public final class TextLayoutPainter {
    public static final TextLayoutPainter INSTANCE = new TextLayoutPainter();

    private TextLayoutPainter() {
    }

    public final void paint(Canvas canvas, TextLayoutResult textLayoutResult) {
        // Clips only when the layout overflows and layoutInput.getOverflow-gIe3tQ8() equals TextOverflow.Companion.getClip-gIe3tQ8(). Otherwise
        // drawing goes straight to the canvas.
        var shouldClip = textLayoutResult.hasVisualOverflow() && TextOverflow.equals-impl0(textLayoutResult.getLayoutInput().getOverflow-gIe3tQ8(), TextOverflow.Companion.getClip-gIe3tQ8());
        if (shouldClip) {
            float width = IntSize.getWidth-impl(textLayoutResult.getSize());
            float height = IntSize.getHeight-impl(textLayoutResult.getSize());
            Rect rect = RectKt.Rect-tz77jQw(Offset.Companion.getZero-F1C5BW0(), SizeKt.Size(width, height));
            // Paired with canvas.restore() in the finally block under the same shouldClip, so both run
            // equally often even if paint throws.
            canvas.save();
            Canvas.clipRect-mtrdD-E$default(canvas, rect, 0, 2, null);
        }

        try {
            textLayoutResult.getMultiParagraph().paint-RPmYEkk(canvas, textLayoutResult.getLayoutInput().getStyle().getColor-0d7_KjU(), textLayoutResult.getLayoutInput().getStyle().getShadow(), textLayoutResult.getLayoutInput().getStyle().getTextDecoration());
        } finally {
            if (shouldClip) {
                canvas.restore();
            }
        }
    }
}
