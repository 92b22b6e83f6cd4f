package app.typography;

import kotlin.jvm.internal.Intrinsics;
import app.text.a0_2;
import app.ui.fab.c2_2;

public final class TypographyOverrides
 {
    private static final a0_2 EMPTY_STYLE = new a0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262143, null);

    /** Returns a copy of the typography where each text style is merged with the matching given style. */
    public static final c2_2 overrideTypography(c2_2 $this$overrideTypography, a0_2 h1, a0_2 h2, a0_2 h3, a0_2 h4, a0_2 h5, a0_2 h6, a0_2 subtitle1, a0_2 subtitle2, a0_2 body1, a0_2 body2, a0_2 button, a0_2 caption, a0_2 overline) {
        // Each argument's label passed to Intrinsics.h is its own parameter name, with "<this>" for the
        // receiver. Keep them matched when renaming.
        Intrinsics.checkNotNullParameter($this$overrideTypography, "<this>");
        Intrinsics.checkNotNullParameter(h1, "h1");
        Intrinsics.checkNotNullParameter(h2, "h2");
        Intrinsics.checkNotNullParameter(h3, "h3");
        Intrinsics.checkNotNullParameter(h4, "h4");
        Intrinsics.checkNotNullParameter(h5, "h5");
        Intrinsics.checkNotNullParameter(h6, "h6");
        Intrinsics.checkNotNullParameter(subtitle1, "subtitle1");
        Intrinsics.checkNotNullParameter(subtitle2, "subtitle2");
        Intrinsics.checkNotNullParameter(body1, "body1");
        Intrinsics.checkNotNullParameter(body2, "body2");
        Intrinsics.checkNotNullParameter(button, "button");
        Intrinsics.checkNotNullParameter(caption, "caption");
        Intrinsics.checkNotNullParameter(overline, "overline");
        // All thirteen arguments share type a0_2, so the compiler cannot catch a swapped slot.
        // Each position passed to a must stay paired with its getter, e.g. body1 with b(), not
        // f().
        return $this$overrideTypography.a($this$overrideTypography.f().w(h1), $this$overrideTypography.g().w(h2), $this$overrideTypography.h().w(h3), $this$overrideTypography.i().w(h4), $this$overrideTypography.j().w(h5), $this$overrideTypography.k().w(h6), $this$overrideTypography.m().w(subtitle1), $this$overrideTypography.n().w(subtitle2), $this$overrideTypography.b().w(body1), $this$overrideTypography.c().w(body2), $this$overrideTypography.d().w(button), $this$overrideTypography.e().w(caption), $this$overrideTypography.l().w(overline));
    }
}
