package app.text;

public final class TextLayoutPainter {
    public static final TextLayoutPainter INSTANCE = new TextLayoutPainter();

    private TextLayoutPainter() {
    }

    public final void paint(s1.v_2 canvas, TextLayoutResult textLayoutResult) {
        // Clips only when the layout overflows and layoutInput.g() equals v2.k_2.a.a(). Otherwise
        // drawing goes straight to the canvas.
        var shouldClip = textLayoutResult.hasVisualOverflow() && v2.k_2.d(textLayoutResult.getLayoutInput().g(), v2.k_2.a.a());
        if (shouldClip) {
            float width = y2.o_2.g(textLayoutResult.getSize());
            float height = y2.o_2.f(textLayoutResult.getSize());
            r1.h_2 rect = r1.i_2.c(r1.f_2.b.c(), r1.m_2.a(width, height));
            // Paired with canvas.t() in the finally block under the same shouldClip, so both run
            // equally often even if z throws.
            canvas.l();
            s1.v_2.a_2.d(canvas, rect, 0, 2, null);
        }

        try {
            textLayoutResult.getMultiParagraph().z(canvas, textLayoutResult.getLayoutInput().k().f(), textLayoutResult.getLayoutInput().k().p(), textLayoutResult.getLayoutInput().k().r());
        } finally {
            if (shouldClip) {
                canvas.t();
            }
        }
    }
}
