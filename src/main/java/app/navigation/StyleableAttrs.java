/*
 * Holds three attribute arrays, each with a single entry. Each paired index is 0, the only valid
 * position in its array.
 */
package app.navigation;

/**
 * Styleable attribute arrays and their indexes.
 */
public final class StyleableAttrs {
    public static final int styleableIndexA = 0;
    public static final int[] styleableAttrs = {16842755};
    public static final int styleableIndexB = 0;
    public static final int[] styleableAttrsB = {16842755};
    public static final int styleableIndexC = 0;
    public static final int[] styleableAttrsC = {2130968895};
}
