/*
 * Holds one fixed int, stringResId, as a public static constant.
 */
package app.constants;

@SuppressWarnings("unused")
public final class StringIds {
    public static final int stringResId = 2131952156;
}
