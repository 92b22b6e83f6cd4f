/*
 * Two fixed integer style resource identifiers held in named constants.
 */
package app.resources5;

public final class StyleIds {
    public static final int firstId = 2131952329;

    public static final int secondId = 2131952573;
}
