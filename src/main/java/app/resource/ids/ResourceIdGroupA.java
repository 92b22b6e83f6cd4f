/*
 * Holds two public integer identifiers as compile-time constants, inlined wherever referenced.
 */
package app.resource.ids;

// Resource identifier constants.
public final class ResourceIdGroupA {
    public static final int primaryId = 2131166015;
    public static final int secondaryId = 2131166017;
}
