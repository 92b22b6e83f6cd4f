/*
 * Enumerates two display styles, STYLE_DETAIL and STYLE_PROGRESS, carrying no data.
 */
package co.dorrevia.credit_score.data.model;

public enum Display {
    STYLE_DETAIL,
    STYLE_PROGRESS
}
