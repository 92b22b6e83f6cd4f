/*
 * Represents a text span as one long, with the start offset in the high 32 bits and the end offset
 * in the low 32 bits. Most helpers are static and take the raw long, so callers can work with
 * packed values without allocating TextRange objects. The class itself only wraps the long for
 * equality, hashing and printing. A range may be reversed, and the min, max and length helpers
 * normalise that.
 */
package app.text;

public final class TextRange {
    private final long packedValue;
    public static final TextRange.Companion companion = new TextRange.Companion(null);
    /**
     * A collapsed range at offset 0, built through createCollapsedRange, so both halves are 0.
     */
    private static final long empty = TextRangeUtilsKt.createCollapsedRange(0);

    /**
     * Returns its argument unchanged, because the value passed in is already in packed form.
     */
    public static final long pack(long packedValue) {
        return packedValue;
    }

    public static final TextRange fromPacked(long packedValue) {
        return new TextRange(packedValue);
    }

    public boolean equals(Object object) {
        return equalsImpl(this.packedValue, object);
    }

    public int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    public String toString() {
        return toStringImpl(this.packedValue);
    }

    private TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public final long getPackedValue() {
        return this.packedValue;
    }

    public static final class Companion {
        private Companion() {
        }

        public final long getEmpty() {
            return TextRange.getEmpty();
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final long getEmpty() {
        return empty;
    }

    public static final boolean equalsPacked(long packedValue, long other) {
        return packedValue == other;
    }

    public static final int getStart(long packedValue) {
        return (int) (packedValue >> 32);
    }

    public static final int getEnd(long packedValue) {
        // Keeps only the low 32 bits. Example: start 3 and end 7 pack to (3 << 32) | 7, so
        // getStart gives 3 and getEnd gives 7.
        return (int) (packedValue & 4294967295L);
    }

    /**
     * Example: start 7 and end 3 form a reversed range, with min 3, max 7 and length 4.
     */
    public static final int getMin(long packedValue) {
        return getStart(packedValue) > getEnd(packedValue) ? getEnd(packedValue) : getStart(packedValue);
    }

    public static final int getMax(long packedValue) {
        return getStart(packedValue) > getEnd(packedValue) ? getStart(packedValue) : getEnd(packedValue);
    }

    public static final boolean getReversed(long packedValue) {
        return getStart(packedValue) > getEnd(packedValue);
    }

    public static final int getLength(long packedValue) {
        return getMax(packedValue) - getMin(packedValue);
    }

    public static final boolean getCollapsed(long packedValue) {
        return getStart(packedValue) == getEnd(packedValue);
    }

    /**
     * Both comparisons are strict, so (0, 3) and (3, 5), which share only the boundary 3, do not
     * intersect.
     */
    public static final boolean intersects(long packedValue, long other) {
        return getMin(packedValue) < getMax(other) && getMin(other) < getMax(packedValue);
    }

    public static final boolean includes(long packedValue, long other) {
        return getMin(packedValue) <= getMin(other) && getMax(other) <= getMax(packedValue);
    }

    public static final boolean contains(long packedValue, int offset) {
        // The range is half-open: for (3, 7), offset 3 is contained and offset 7 is not.
        return getMin(packedValue) <= offset && offset < getMax(packedValue);
    }

    public static String toStringImpl(long packedValue) {
        return "TextRange(" + getStart(packedValue) + ", " + getEnd(packedValue) + ')';
    }

    public static int hashCodeImpl(long packedValue) {
        return Long.hashCode(packedValue);
    }

    public static boolean equalsImpl(long packedValue, Object other) {
        // Only another TextRange can be equal; a boxed Long holding the same bits is not.
        if (!(other instanceof TextRange)) {
            return false;
        } else {
            return packedValue == ((TextRange) other).getPackedValue();
        }
    }
}
