/*
 * Immutable value for an icon: an int icon value plus optional tint and background colour strings,
 * neither of which is null-checked. equals, hashCode and toString use all three fields, which lets
 * AlertUiModel compare its icon and endIcon by value.
 */
package alert;

import kotlin.jvm.internal.Intrinsics;

public final class IconUiModel {
    public static final int DEFAULT_ICON_ID = 0;

    private final int icon;
    private final String tintColor;
    private final String backgroundColor;

    public IconUiModel(int icon, String tintColor, String backgroundColor) {
        this.icon = icon;
        this.tintColor = tintColor;
        this.backgroundColor = backgroundColor;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getTintColor() {
        return this.tintColor;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconUiModel)) {
            return false;
        }
        IconUiModel iconUiModel = (IconUiModel) other;
        return this.icon == iconUiModel.icon && Intrinsics.areEqual(this.tintColor, iconUiModel.tintColor) && Intrinsics.areEqual(this.backgroundColor, iconUiModel.backgroundColor);
    }

    public int hashCode() {
        // The icon int seeds the hash and null colours add 0, so icon 1 with both colours null
        // gives (1*31 + 0)*31 + 0 = 961.
        int iHashCode = this.icon * 31;
        String str = this.tintColor;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.backgroundColor;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return "IconUiModel(icon=" + this.icon + ", tintColor=" + this.tintColor + ", backgroundColor=" + this.backgroundColor + ")";
    }
}
