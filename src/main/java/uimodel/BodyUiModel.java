/*
 * Immutable body text with an optional colour, compared by value on both fields.
 */
package uimodel;

import kotlin.jvm.internal.Intrinsics;

public final class BodyUiModel {
    private final String bodyText;
    private final Integer bodyTextColor;

    public BodyUiModel(String bodyText, Integer bodyTextColor) {

        // Guarantees bodyText is non-null, which hashCode relies on.
        Intrinsics.checkNotNullParameter(bodyText, "bodyText");

        this.bodyText = bodyText;
        this.bodyTextColor = bodyTextColor;
    }

    public final String bodyText() {
        return this.bodyText;
    }

    public final Integer bodyTextColor() {
        return this.bodyTextColor;
    }

    /**
     * Equal only when both text and colour match, two null colours counting as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BodyUiModel)) {
            return false;
        } else {
            BodyUiModel other = (BodyUiModel) o;
            if (!Intrinsics.areEqual(this.bodyText, other.bodyText)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.bodyTextColor, other.bodyTextColor)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        int textHash = bodyText.hashCode();
        // Example: bodyText "A" (hash 65) with no colour gives 65 * 31 + 0 = 2015.
        return textHash * prime + (this.bodyTextColor == null ? 0 : this.bodyTextColor.hashCode());
    }

    public String toString() {
        // Printed with the prefix "Body" rather than the class name.
        return "Body(bodyText=" + this.bodyText + ", bodyTextColor=" + this.bodyTextColor + ')';
    }
}
