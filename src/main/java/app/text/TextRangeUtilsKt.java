package app.text;

public final class TextRangeUtilsKt {
    /**
     * Creates a collapsed range at [offset].
     */
    public static final long createCollapsedRange(int offset) {
        return createRange(offset, offset);
    }

    /**
     * Creates a [TextRange] from [start] to [end].
     *
     * @param start The start offset. Must not be negative.
     * @param end The end offset. Must not be negative.
     */
    public static final long createRange(int start, int end) {
        return TextRange.pack(checkedPack(start, end));
    }

    /**
     * Forces a [TextRange] to be bounded by a range.
     *
     * @param range The range to coerce.
     * @param min The minimum value to which to coerce the range.
     * @param max The maximum value to which to coerce the range.
     */
    public static final long coerceIn(long range, int min, int max) {
        int newStart = kotlin.ranges.RangesKt.coerceIn(TextRange.getStart(range), min, max);
        int newEnd = kotlin.ranges.RangesKt.coerceIn(TextRange.getEnd(range), min, max);

        // Returns the original value when neither end moved, which avoids repacking.
        if (newStart == TextRange.getStart(range) && newEnd == TextRange.getEnd(range)) {
            return range;
        }
        return TextRangeUtilsKt.createRange(newStart, newEnd);
    }

    private static final long checkedPack(int start, int end) {
        // A negative start or end throws IllegalArgumentException, so createCollapsedRange(-1)
        // fails as well.
        if (!(start >= 0)) {
            String message = "start cannot be negative. [start: " + start + ']';
            throw new IllegalArgumentException(message.toString());
        } else if (!(end >= 0)) {
            String message = "end cannot negative. [end: " + end + ']';
            throw new IllegalArgumentException(message.toString());
        } else {
            // Start goes to the high half and the mask keeps end in the low half. Example: (3, 7)
            // packs to 12884901895.
            return (long) start << 32 | end & 4294967295L;
        }
    }
}
