/*
 * Adds an icon and a button label to the base screen extras, both read by Gson from the keys icon
 * and button.
 */
package email;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class EmailVerifySuccessExtras extends BaseScreenExtras {

    @SerializedName("icon")
    private String icon;

    @SerializedName("button")
    private String button;

    public final String getButton() {
        return button;
    }

    public final String getIcon() {
        return icon;
    }

    /**
     * Only icon and button are compared, so two objects that differ only in the inherited
     * description or toolbar are equal; hashCode follows the same rule.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmailVerifySuccessExtras)) return false;
        EmailVerifySuccessExtras that = (EmailVerifySuccessExtras) other;
        if (!Intrinsics.areEqual(this.icon, that.icon)) return false;
        return Intrinsics.areEqual(this.button, that.button);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0. For example, a null icon with button "x" gives 31 * 0 + 120 =
        // 120.
        int result = icon == null ? 0 : icon.hashCode();
        return 31 * result + (button == null ? 0 : button.hashCode());
    }

    @Override
    public String toString() {
        return "EmailVerifySuccessExtras(icon=" + icon + ", button=" + button + ")";
    }
}
