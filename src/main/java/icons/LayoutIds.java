/*
 * Three int constants, inlined at compile time wherever they are read.
 */
package icons;

public final class LayoutIds {
    public static final int firstLayoutId = 2131558584;
    public static final int secondLayoutId = 2131558817;
    public static final int thirdLayoutId = 2131558854;
}
