/*
 * One int constant, inlined at compile time wherever it is read.
 */
package icons;

public final class StringIds {
    public static final int stringId = 2131952467;
}
