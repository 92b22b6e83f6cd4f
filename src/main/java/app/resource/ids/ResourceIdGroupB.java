/*
 * Holds four public integer identifiers; being static final primitives, callers compile them in
 * directly.
 */
package app.resource.ids;

// Resource identifier constants.
public final class ResourceIdGroupB {
    public static final int firstId = 2131230993;
    public static final int secondId = 2131231053;
    public static final int thirdId = 2131231105;
    public static final int fourthId = 2131231170;
}
