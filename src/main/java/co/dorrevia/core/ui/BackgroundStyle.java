package co.dorrevia.core.ui;

/**
 * Different background styles used to determine which colors are displayed.
 *
 */

public enum BackgroundStyle {
    /**A light background*/
    LIGHT_BACKGROUND,

    /**A dark background*/
    DARK_BACKGROUND
}
