/*
 * Immutable label and value row with an optional text colour and optional badge, compared by value
 * including the nested BadgeUiModel. The mask constructor lets callers omit the two optional
 * arguments.
 */
package uimodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DataPanelUiModel {
    private final BadgeUiModel badgeUiModel;
    private final String label;
    private final Integer textColor;
    private final String value;

    public DataPanelUiModel(String label, String value, Integer textColor, BadgeUiModel badgeUiModel) {

        super();

        // label and value must be non-null; textColor and badgeUiModel may be null.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");

        this.label = label;
        this.value = value;
        this.textColor = textColor;
        this.badgeUiModel = badgeUiModel;
    }

    /**
     * Bit 4 of mask replaces textColor with null and bit 8 replaces badgeUiModel with null; other
     * bits and the marker are ignored. For example mask 12 drops both, while mask 4 keeps the
     * badge as passed.
     */
    public DataPanelUiModel(String label, String value, Integer textColor, BadgeUiModel badgeUiModel, int mask, DefaultConstructorMarker marker) {

        this(label, value, (mask & 4) != 0 ? null : textColor, (mask & 8) != 0 ? null : badgeUiModel);

    }

    public final BadgeUiModel badgeUiModel() {
        return this.badgeUiModel;
    }

    public final String label() {
        return this.label;
    }

    public final Integer textColor() {
        return this.textColor;
    }

    public final String value() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DataPanelUiModel)) {
            return false;
        } else {
            DataPanelUiModel other = (DataPanelUiModel) o;
            if (!Intrinsics.areEqual(this.label, other.label)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            } else if (!Intrinsics.areEqual(this.textColor, other.textColor)) {
                return false;
            } else {
                // Delegates to BadgeUiModel.equals, so two panels match only if their badges match
                // field by field.
                if (!Intrinsics.areEqual(this.badgeUiModel, other.badgeUiModel)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        int labelHash = label.hashCode();
        int valueHash = this.value.hashCode();

        // Example: label "A" (65), value "B" (66), no colour and no badge give ((65 * 31 + 66) *
        // 31 + 0) * 31 + 0 = 1999841.
        return ((labelHash * prime + valueHash) * prime + (this.textColor == null ? 0 : this.textColor.hashCode())) * prime + (this.badgeUiModel == null ? 0 : this.badgeUiModel.hashCode());
    }

    public String toString() {
        return "DataPanelUiModel(label=" + this.label + ", value=" + this.value + ", textColor=" + this.textColor + ", badgeUiModel=" + this.badgeUiModel + ')';
    }
}
