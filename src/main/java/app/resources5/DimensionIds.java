/*
 * Two fixed integer dimension resource identifiers held in named constants.
 */
package app.resources5;

public final class DimensionIds {
    public static final int firstId = 2131230995;

    public static final int secondId = 2131230996;
}
