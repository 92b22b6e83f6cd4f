/*
 * Two integer resource identifiers exposed as named public constants.
 */
package app.resources4;

public final class ResourceIds {
    public static final int firstResourceId = 2131231074;
    public static final int secondResourceId = 2131231134;
}
