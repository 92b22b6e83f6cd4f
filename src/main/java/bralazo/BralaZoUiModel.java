/*
 * Immutable value holder for one tile's display data: a header, two ints, a deep link, bullet
 * lines and two style strings. Equality, hash and text form are built from all seven fields, so
 * two models with the same contents are interchangeable as map keys or list entries.
 */
package bralazo;

import java.util.List;

public final class BralaZoUiModel {

    private final String header;

    private final int bannerDrawable;

    private final int bottomIcon;

    private final String deepLink;

    private final List<String> bulletedList;

    private final String tileBottomBackground;

    private final String tileType;

    /**
     * Only bulletedList and tileBottomBackground are required non-null; header, deepLink and
     * tileType may be null, and equals, hashCode and toString each handle that.
     */
    public BralaZoUiModel(String header, int bannerDrawable, int bottomIcon, String deepLink, List<String> bulletedList, String tileBottomBackground, String tileType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bulletedList, "bulletedList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tileBottomBackground, "tileBottomBackground");
        this.header = header;
        this.bannerDrawable = bannerDrawable;
        this.bottomIcon = bottomIcon;
        this.deepLink = deepLink;
        this.bulletedList = bulletedList;
        this.tileBottomBackground = tileBottomBackground;
        this.tileType = tileType;
    }

    public final int getBannerDrawable() {
        return this.bannerDrawable;
    }

    public final int getBottomIcon() {
        return this.bottomIcon;
    }

    public final List<String> getBulletedList() {
        return this.bulletedList;
    }

    public final String getDeepLink() {
        return this.deepLink;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getTileBottomBackground() {
        return this.tileBottomBackground;
    }

    public final String getTileType() {
        return this.tileType;
    }

    /**
     * Compares field by field with the null-safe Intrinsics.areEqual; the list uses its own
     * equals, so two lists with the same strings in the same order match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BralaZoUiModel)) {
            return false;
        }
        BralaZoUiModel bralaZoUiModel = (BralaZoUiModel) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.header, bralaZoUiModel.header) && this.bannerDrawable == bralaZoUiModel.bannerDrawable && this.bottomIcon == bralaZoUiModel.bottomIcon && kotlin.jvm.internal.Intrinsics.areEqual(this.deepLink, bralaZoUiModel.deepLink) && kotlin.jvm.internal.Intrinsics.areEqual(this.bulletedList, bralaZoUiModel.bulletedList) && kotlin.jvm.internal.Intrinsics.areEqual(this.tileBottomBackground, bralaZoUiModel.tileBottomBackground) && kotlin.jvm.internal.Intrinsics.areEqual(this.tileType, bralaZoUiModel.tileType);
    }

    public int hashCode() {
        String str = this.header;
        // Folds the fields in declaration order with multiplier 31, a null string counting as 0;
        // e.g. header null, bannerDrawable 2 and bottomIcon 3 give ((0*31+2)*31+3)*31 = 2015.
        int hashCode = (((((str == null ? 0 : str.hashCode()) * 31) + this.bannerDrawable) * 31) + this.bottomIcon) * 31;
        String str2 = this.deepLink;
        // bulletedList and tileBottomBackground are hashed without a null check, relying on the
        // constructor's checks; overflow simply wraps.
        int hashCode2 = (((((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31) + this.bulletedList.hashCode()) * 31) + this.tileBottomBackground.hashCode()) * 31;
        String str3 = this.tileType;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    public String toString() {
        String str = this.header;
        int drawable = this.bannerDrawable;
        int icon = this.bottomIcon;
        String str2 = this.deepLink;
        List<String> list = this.bulletedList;
        String str3 = this.tileBottomBackground;
        String str4 = this.tileType;
        // Null fields print as the text null.
        return "BralaZoUiModel(header=" + str + ", bannerDrawable=" + drawable + ", bottomIcon=" + icon + ", deepLink=" + str2 + ", bulletedList=" + list + ", tileBottomBackground=" + str3 + ", tileType=" + str4 + ")";
    }
}
