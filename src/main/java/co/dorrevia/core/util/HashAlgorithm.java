/*
 * Enumerates hash algorithms, each paired with a format string that getFormat returns.
 */
package co.dorrevia.core.util;

public enum HashAlgorithm {
    SHA_1("SHA1");
    private final String format;

    HashAlgorithm(String format) {
        this.format = format;
    }

    public final String getFormat() {
        return this.format;
    }
}
