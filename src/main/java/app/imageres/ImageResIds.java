/*
 * Holds two image resource id constants, both assigned in the static initializer.
 */
package app.imageres;

public final class ImageResIds {
    public static final int iconRes;
    public static final int logoRes;

    static {
        iconRes = 2131165354;
        logoRes = 2131165356;
    }
}
