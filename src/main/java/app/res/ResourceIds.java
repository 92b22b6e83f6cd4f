/*
 * Holds one public int constant in a final class that cannot be subclassed.
 */
package app.res;

public final class ResourceIds {
    public static final int stringResId = 2131952731;
}
