/*
 * Holds int constants and attribute id arrays. The ITEM constants run from 0 to 10, one per
 * position of the eleven-entry primaryAttrs. The OPTION constants run from 0 to 3, matching the
 * four entries of secondaryAttrs.
 */
package app.resources;

public final class ResourceIds {
    public static final int ATTR_INDEX_SIZE = 2;
    public static final int ITEM_FIRST = 0;
    public static final int ITEM_SECOND = 1;
    public static final int ITEM_THIRD = 2;
    public static final int ITEM_FOURTH = 3;
    public static final int ITEM_FIFTH = 4;
    public static final int ITEM_SIXTH = 5;
    public static final int ITEM_SEVENTH = 6;
    public static final int ITEM_EIGHTH = 7;
    public static final int ITEM_NINTH = 8;
    public static final int ITEM_TENTH = 9;
    public static final int ITEM_ELEVENTH = 10;
    public static final int OPTION_FIRST = 0;
    public static final int OPTION_SECOND = 1;
    public static final int OPTION_THIRD = 2;
    public static final int OPTION_FOURTH = 3;
    /**
     * STYLE values start at 1, not 0.
     */
    public static final int STYLE_FIRST = 1;
    public static final int STYLE_SECOND = 2;
    public static final int STYLE_THIRD = 3;
    /**
     * FLAG_FIRST and FLAG_SECOND hold the same value, 0.
     */
    public static final int FLAG_FIRST = 0;
    public static final int FLAG_SECOND = 0;
    public static final int FLAG_THIRD = 1;
    /**
     * Positions matter: ITEM constant i refers to entry i, so reordering entries changes what each
     * constant picks. The values are in ascending order.
     */
    public static final int[] primaryAttrs = new int[]{16842960, 2130968902, 2130968952, 2130968960, 2130969135, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969442};
    /**
     * The OPTION constants index these four entries in order.
     */
    public static final int[] secondaryAttrs = new int[]{16842755, 16843245, 2130968636, 2130969344};
    public static final int[] tertiaryAttrs = new int[]{16844014, 2130968576, 2130969300, 2130969701};
    public static final int[] quaternaryAttrs = new int[]{2130969536};
    /**
     * Holds three entries; its first value is also in primaryAttrs.
     */
    public static final int[] quinaryAttrs = new int[]{16842753, 16842960, 2130969451};
}
