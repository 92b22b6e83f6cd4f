/*
 * Declares a keyed lookup of long values plus a reset operation, both defined by implementations.
 */
package co.dorrevia.core.util;

public interface LongStore {
    long getLongValue(String key);

    void reset();
}
