package app.typography;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material.Typography;

public final class TypographyOverrides
 {
    private static final TextStyle EMPTY_STYLE = TextStyle.Companion.getDefault();

    /** Returns a copy of the typography where each text style is merged with the matching given style. */
    public static final Typography overrideTypography(Typography $this$overrideTypography, TextStyle h1, TextStyle h2, TextStyle h3, TextStyle h4, TextStyle h5, TextStyle h6, TextStyle subtitle1, TextStyle subtitle2, TextStyle body1, TextStyle body2, TextStyle button, TextStyle caption, TextStyle overline) {
        // Each argument's label passed to Intrinsics.checkNotNullParameter is its own parameter name, with "<this>" for the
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
        // All thirteen arguments share type TextStyle, so the compiler cannot catch a swapped slot.
        // Each position passed to copy must stay paired with its getter, e.g. body1 with getBody1(),
        // not another getter.
        return $this$overrideTypography.copy($this$overrideTypography.getH1().merge(h1), $this$overrideTypography.getH2().merge(h2), $this$overrideTypography.getH3().merge(h3), $this$overrideTypography.getH4().merge(h4), $this$overrideTypography.getH5().merge(h5), $this$overrideTypography.getH6().merge(h6), $this$overrideTypography.getSubtitle1().merge(subtitle1), $this$overrideTypography.getSubtitle2().merge(subtitle2), $this$overrideTypography.getBody1().merge(body1), $this$overrideTypography.getBody2().merge(body2), $this$overrideTypography.getButton().merge(button), $this$overrideTypography.getCaption().merge(caption), $this$overrideTypography.getOverline().merge(overline));
    }
}
