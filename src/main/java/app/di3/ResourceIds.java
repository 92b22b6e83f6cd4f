/*
 * Holds constant integer id arrays: one value each in PRIMARY_IDS and SECONDARY_IDS, and four in
 * TERTIARY_IDS.
 */
package app.di3;

public final class ResourceIds {

    public static final int[] PRIMARY_IDS = { 2130969133 };

    public static final int[] SECONDARY_IDS = { 2130968633 };

    public static final int[] TERTIARY_IDS = {
            2130968901,
            2130968913,
            2130969065,
            2130969660
    };
}
