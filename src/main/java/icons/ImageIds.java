/*
 * One resource ID constant, used for the "email" icon name.
 */
package icons;

public final class ImageIds {
    public static final int iconId = 2131231126;
}
