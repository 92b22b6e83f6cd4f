/*
 * Immutable badge description: required text plus optional background and text colours, with value
 * equality over all three fields.
 */
package uimodel;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeUiModel {
    /**
     * Nullable; an absent colour hashes as 0 and equals only another absent colour.
     */
    private final Integer backgroundColor;
    private final String text;
    private final Integer textColor;

    public BadgeUiModel(String text, Integer backgroundColor, Integer textColor) {

        // Null text throws here, which lets hashCode call text.hashCode() without a check.
        Intrinsics.checkNotNullParameter(text, "text");

        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public final Integer backgroundColor() {
        return this.backgroundColor;
    }

    public final String text() {
        return this.text;
    }

    public final Integer textColor() {
        return this.textColor;
    }

    /**
     * Fields are compared in order text, backgroundColor, textColor, stopping at the first
     * mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BadgeUiModel)) {
            return false;
        } else {
            BadgeUiModel other = (BadgeUiModel) o;
            if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.backgroundColor, other.backgroundColor)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.textColor, other.textColor)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int textHash = this.text.hashCode();
        int backgroundHash = this.backgroundColor == null ? 0 : this.backgroundColor.hashCode();

        int textColorHash = this.textColor == null ? 0 : this.textColor.hashCode();

        // Example: text "A" (hash 65) with both colours null gives (65 * 31 + 0) * 31 + 0 = 62465.
        return (textHash * 31 + backgroundHash) * 31 + textColorHash;
    }

    public String toString() {
        return "BadgeUiModel(text=" + this.text + ", backgroundColor=" + this.backgroundColor + ", textColor=" + this.textColor + ')';
    }
}
