/*
 * Holds four public integer string-resource identifiers as compile-time constants, inlined into
 * any code that reads them.
 */
package app.resource.ids;

// Resource identifier constants.
public final class ResourceIdGroupC {
    public static final int firstStringId = 2131952008;
    public static final int secondStringId = 2131952704;
    public static final int thirdStringId = 2131952705;
    public static final int fourthStringId = 2131952847;
}
