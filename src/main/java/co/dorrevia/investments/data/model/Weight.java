/*
 * Two constants, FULL and HALF, with no fields or behavior of their own.
 */
package co.dorrevia.investments.data.model;

public enum Weight {
    FULL,
    HALF
}
