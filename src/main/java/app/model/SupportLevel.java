/*
 * Three support levels, with NONE kept separate from UNSUPPORTED.
 */
package app.model;

public enum SupportLevel {
    NONE,
    UNSUPPORTED,
    SUPPORTED
}
