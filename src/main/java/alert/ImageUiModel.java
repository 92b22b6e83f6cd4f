/*
 * Immutable value pairing an image resource id with a background color string, compared and hashed
 * by both fields.
 */
package alert;

import kotlin.jvm.internal.Intrinsics;

/**
 * @property: image Resource ID for the image
 * @property: backgroundColor Background color for the image container.
 */
public final class ImageUiModel {
    // Compose compiler stability flag.
    public static final int $stable = 0;

    private final int image;
    private final String backgroundColor;

    /**
     * Rejects a null color, so hashCode can call backgroundColor.hashCode without a check.
     */
    public ImageUiModel(int image, String backgroundColor) {
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        this.image = image;
        this.backgroundColor = backgroundColor;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getImage() {
        return this.image;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ImageUiModel)) {
            return false;
        }

        if(this.image != ((ImageUiModel)other).image) {
            return false;
        }

        if(!Intrinsics.areEqual(this.backgroundColor, ((ImageUiModel)other).backgroundColor)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * image + color hash, in line with equals: image 2 with a color whose hash
        // is 10 gives 62 + 10 = 72.
        return this.image * 0x1F + this.backgroundColor.hashCode();
    }

    @Override
    public String toString() {
        return "ImageUiModel(image=" + this.image + ", backgroundColor=" + this.backgroundColor + ")";
    }
}
