/*
 * Immutable title: required text with optional text colour, icon and icon tint, compared by value
 * across all four fields.
 */
package uimodel;

import kotlin.jvm.internal.Intrinsics;

public final class TitleUiModel {

    /**
     * icon, iconTint and textColor may be null; each null hashes as 0 and equals only another
     * null.
     */
    private final Integer icon;
    private final Integer iconTint;
    private final String text;
    private final Integer textColor;

    public TitleUiModel(String text, Integer textColor, Integer icon, Integer iconTint) {

        super();

        // Only text is checked, so hashCode can call text.hashCode() directly.
        Intrinsics.checkNotNullParameter(text, "text");

        this.text = text;
        this.textColor = textColor;
        this.icon = icon;
        this.iconTint = iconTint;
    }

    public final Integer icon() {
        return this.icon;
    }

    public final Integer iconTint() {
        return this.iconTint;
    }

    public final String text() {
        return this.text;
    }

    public final Integer textColor() {
        return this.textColor;
    }

    /**
     * Fields are compared in declaration order text, textColor, icon, iconTint, stopping at the
     * first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TitleUiModel)) {
            return false;
        } else {
            TitleUiModel other = (TitleUiModel) o;
            if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.textColor, other.textColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.icon, other.icon)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.iconTint, other.iconTint)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        int result = text.hashCode();
        Integer textColor = this.textColor;
        int textColorHash;
        if (textColor == null) {
            textColorHash = 0;
        } else {
            textColorHash = textColor.hashCode();
        }

        // The trailing multiply by 31 here is the step for the icon field, whose hash is added on
        // the next line that updates result.
        result = (result * prime + textColorHash) * prime;
        Integer icon = this.icon;
        int iconHash;
        if (icon == null) {
            iconHash = 0;
        } else {
            iconHash = icon.hashCode();
        }

        result = (result + iconHash) * prime;
        int iconTintHash = 0;
        if (this.iconTint != null) {
            iconTintHash = this.iconTint.hashCode();
        }

        // Example: text "A" (65) with all else null: 65 * 31 = 2015, then 62465, then 1936415,
        // plus 0.
        return result + iconTintHash;
    }

    public String toString() {
        // Printed with the prefix "Title" rather than the class name.
        return "Title(text=" + this.text + ", textColor=" + this.textColor + ", icon=" + this.icon + ", iconTint=" + this.iconTint + ')';
    }
}
