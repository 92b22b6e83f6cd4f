/*
 * Two string helpers: one keeps only the digits of a string, the other turns each literal
 * backslash-n pair into a newline.
 */
package co.dorrevia.core.util;

public final class StringUtilsKt {
    public static final String extractDigits(String str) {
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // Character.isDigit also accepts non-ASCII digits.
            if (Character.isDigit(charAt)) {
                sb.append(charAt);
            }
        }
        return sb.toString();
    }

    public static final String unescapeNewlines(String str) {
        if (!str.contains("\\n")) {
            return str;
        }
        return str.replace("\\n", "\n");
    }
}
