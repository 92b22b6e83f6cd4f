/*
 * Holds the display data for one alert as an immutable value: text, a deep link, colour strings,
 * an int priority, an optional Boolean dismissible flag, and optional icons and an end image. The
 * constructor rejects a null deepLink, backgroundColor or textColor, and every other reference may
 * be null. equals, hashCode and toString all cover the same eleven fields, so two instances built
 * from equal values compare equal, hash alike and print alike.
 */
package alert;

import kotlin.jvm.internal.Intrinsics;

public final class AlertUiModel {

    private final String id;
    private final String header;
    private final String body;
    private final String deepLink;
    private final String backgroundColor;
    private final String textColor;
    private final int priority;
    /**
     * Boxed, so null is a third state apart from true and false, and equals treats two null values
     * as equal.
     */
    private final Boolean dismissible;
    private final IconUiModel icon;
    private final IconUiModel endIcon;
    private final ImageUiModel endImage;

    /**
     * The three null checks run before any field is assigned, so a rejected call never leaves a
     * partly built object; all other arguments are stored as given.
     */
    public AlertUiModel(String id, String header, String body, String deepLink, String backgroundColor, String textColor, int priority, Boolean dismissible, IconUiModel icon, IconUiModel endIcon, ImageUiModel endImage) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        this.id = id;
        this.header = header;
        this.body = body;
        this.deepLink = deepLink;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.priority = priority;
        this.dismissible = dismissible;
        this.icon = icon;
        this.endIcon = endIcon;
        this.endImage = endImage;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getDeepLink() {
        return this.deepLink;
    }

    public final Boolean getDismissible() {
        return this.dismissible;
    }

    public final IconUiModel getEndIcon() {
        return this.endIcon;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertUiModel)) {
            return false;
        }
        AlertUiModel alertUiModel = (AlertUiModel) other;
        // Intrinsics.areEqual handles null and otherwise uses each field's own equals, so icon and
        // endIcon compare by IconUiModel's value equality; priority is compared as a plain int.
        return Intrinsics.areEqual(this.id, alertUiModel.id) && Intrinsics.areEqual(this.header, alertUiModel.header) && Intrinsics.areEqual(this.body, alertUiModel.body) && Intrinsics.areEqual(this.deepLink, alertUiModel.deepLink) && Intrinsics.areEqual(this.backgroundColor, alertUiModel.backgroundColor) && Intrinsics.areEqual(this.textColor, alertUiModel.textColor) && this.priority == alertUiModel.priority && Intrinsics.areEqual(this.dismissible, alertUiModel.dismissible) && Intrinsics.areEqual(this.icon, alertUiModel.icon) && Intrinsics.areEqual(this.endIcon, alertUiModel.endIcon) && Intrinsics.areEqual(this.endImage, alertUiModel.endImage);
    }

    public final ImageUiModel getEndImage() {
        return this.endImage;
    }

    public final String getHeader() {
        return this.header;
    }

    public final IconUiModel getIcon() {
        return this.icon;
    }

    public int hashCode() {
        String str = this.id;
        // Each field is added and then multiplied by 31, and a null field adds 0; deepLink,
        // backgroundColor and textColor skip the null guard because the constructor rejects null
        // for them.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.header;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.body;
        // priority is multiplied by 31 four more times before the end, so raising it by 1 shifts
        // the result by 31^4 = 923521, with int overflow wrapping silently.
        int iHashCode3 = (((((((((iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31) + this.deepLink.hashCode()) * 31) + this.backgroundColor.hashCode()) * 31) + this.textColor.hashCode()) * 31) + this.priority) * 31;
        Boolean bool = this.dismissible;
        int iHashCode4 = (iHashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        IconUiModel iconUiModel = this.icon;
        int iHashCode5 = (iHashCode4 + (iconUiModel == null ? 0 : iconUiModel.hashCode())) * 31;
        IconUiModel iconUiModel2 = this.endIcon;
        int iHashCode6 = (iHashCode5 + (iconUiModel2 == null ? 0 : iconUiModel2.hashCode())) * 31;
        ImageUiModel imageUiModel = this.endImage;
        return iHashCode6 + (imageUiModel != null ? imageUiModel.hashCode() : 0);
    }

    public final String getId() {
        return this.id;
    }

    public final String getTextColor() {
        return this.textColor;
    }

    /**
     * Null fields appear as the text null, and the nested icon and image models print through
     * their own toString.
     */
    public String toString() {
        return "AlertUiModel(id=" + this.id + ", header=" + this.header + ", body=" + this.body + ", deepLink=" + this.deepLink + ", backgroundColor=" + this.backgroundColor + ", textColor=" + this.textColor + ", priority=" + this.priority + ", dismissible=" + this.dismissible + ", icon=" + this.icon + ", endIcon=" + this.endIcon + ", endImage=" + this.endImage + ")";
    }
}
