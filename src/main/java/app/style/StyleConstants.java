package app.style;

/**
 * Style attribute constants.
 */
public final class StyleConstants {
    /**
     * This is a compile-time constant inlined into callers, so changing it means recompiling them.
     */
    public static final int defaultMode = 1;

    /**
     * Attribute resource ids.
     */
    public static final int[] sizeIds = new int[]{
            2130968901,
            2130969660
    };
}
