/*
 * Immutable value holding a label, a value and two bold flags, with field-by-field equality,
 * hashing and string form. The two-argument and six-argument constructors both delegate to the
 * four-argument one, and in both the flags can end up false.
 */
package lending.details;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One label/value item of a section on the secured loan details screen, with flags for
 * showing the label and the value in bold.
 */
public final class SecuredLoanSectionDetailsItem {
    private final String label;
    private final String value;
    private final boolean showLabelBold;
    private final boolean showValueBold;

    public SecuredLoanSectionDetailsItem(String label, String value, boolean showLabelBold, boolean showValueBold) {
        this.label = label;
        this.value = value;
        this.showLabelBold = showLabelBold;
        this.showValueBold = showValueBold;
    }

    /** An item with neither the label nor the value in bold. */
    public SecuredLoanSectionDetailsItem(String label, String value) {
        this(label, value, false, false);
    }

    // Bits 4 and 8 of defaultsMask make the matching bold flag fall back to false.
    public SecuredLoanSectionDetailsItem(String label, String value, boolean showLabelBold, boolean showValueBold,
            int defaultsMask, DefaultConstructorMarker marker) {
        // The marker is ignored. For example, a mask of 12 (4 | 8) forces both flags to false
        // whatever was passed, while a mask of 4 forces only showLabelBold and keeps showValueBold
        // as given.
        this(label, value, (defaultsMask & 4) != 0 ? false : showLabelBold,
                (defaultsMask & 8) != 0 ? false : showValueBold);
    }

    public final String getLabel() {
        return label;
    }

    public final boolean getShowLabelBold() {
        return showLabelBold;
    }

    public final boolean getShowValueBold() {
        return showValueBold;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecuredLoanSectionDetailsItem)) {
            return false;
        }
        SecuredLoanSectionDetailsItem item = (SecuredLoanSectionDetailsItem) other;
        // Intrinsics.areEqual is null-safe, so two null labels or two null values count as equal.
        if (!Intrinsics.areEqual(label, item.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, item.value)) {
            return false;
        }
        if (showLabelBold != item.showLabelBold) {
            return false;
        }
        return showValueBold == item.showValueBold;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 per field, with each flag as 1 or 0. For label "a", value "b" and flags
        // true,false: (97*31+98)=3105, *31+1=96256, *31+0=2983936. Label and value are
        // dereferenced here, so both must be non-null.
        int result = label.hashCode() * 31 + value.hashCode();
        result = result * 31 + (showLabelBold ? 1 : 0);
        result = result * 31 + (showValueBold ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SecuredLoanSectionDetailsItem(label=" + label + ", value=" + value + ", showLabelBold=" + showLabelBold
                + ", showValueBold=" + showValueBold + ")";
    }
}
