/*
 * Holds a fixed array of three integer attribute identifiers, with named positions 0, 1 and 2 into
 * that array.
 */
package app.attrs;

public final class AttributeIds {
    public static final int[] attributes = new int[]{2130968901, 2130969065, 2130969660};

    public static final int index0 = 0;

    public static final int index1 = 1;

    public static final int index2 = 2;
}
