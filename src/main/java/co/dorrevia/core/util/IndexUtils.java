package co.dorrevia.core.util;

/**
 * Adapter positions: a holder that is no longer bound reports a negative position.
 */
public final class IndexUtils {

    private IndexUtils() {
    }

    public static boolean isValidIndex(int index) {
        return index >= 0;
    }
}
