/*
 * Holds a ribbon's text, text colour, background colour and mirroring flag in final fields, with
 * equality, hashing and a readable string built from all four.
 */
package app.ribbon;

import kotlin.jvm.internal.Intrinsics;

public final class RibbonUiModel {
    public static final int $stable = 0;
    private final int backgroundColor;
    private final boolean isInverted;
    private final String text;
    private final int textColor;

    /**
     * text must be non-null; checkNotNullParameter throws at once on null, while the colours are
     * plain ints with no range check.
     */
    public RibbonUiModel(String text, int textColor, int backgroundColor, boolean isInverted) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.isInverted = isInverted;
    }

    public final String getText() {
        return this.text;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final boolean isInverted() {
        return this.isInverted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RibbonUiModel)) {
            return false;
        }
        RibbonUiModel ribbonUiModel = (RibbonUiModel) other;
        // Two models are equal only when all four fields match; text is compared by value through
        // areEqual.
        if (!Intrinsics.areEqual(this.text, ribbonUiModel.text) || this.textColor != ribbonUiModel.textColor || this.backgroundColor != ribbonUiModel.backgroundColor || this.isInverted != ribbonUiModel.isInverted) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds text, textColor and backgroundColor with multiplier 31, then adds 1 when inverted,
        // so two models differing only in isInverted hash exactly one apart.
        int result = ((((this.text.hashCode() * 31) + this.textColor) * 31) + this.backgroundColor) * 31;
        int inverted = this.isInverted ? 1 : 0;
        return result + inverted;
    }

    @Override
    public String toString() {
        return "RibbonUiModel(text=" + this.text + ", textColor=" + this.textColor + ", backgroundColor=" + this.backgroundColor + ", isInverted=" + this.isInverted + ")";
    }

}
