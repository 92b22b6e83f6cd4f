/*
 * Value object describing one onboarding slide: title and description string resources, an image,
 * a background color resource and a plain-text label. Equality compares all five fields. The hash
 * combines them in the same order.
 */
package co.dorrevia.app.ui.welcome;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingPage {
    @StringRes
    private final int titleRes;
    @StringRes
    private final int descriptionRes;
    @DrawableRes
    private final int logoRes;
    @ColorRes
    private final int backgroundColor;
    /**
     * Free-text label kept alongside the resource ids; the view holder does not display it.
     */
    private final String propertyValue;

    public OnBoardingPage(
        @StringRes int titleRes,
        @StringRes int descriptionRes,
        @DrawableRes int logoRes,
        @ColorRes int backgroundColor,
        String propertyValue
    ) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.logoRes = logoRes;
        this.backgroundColor = backgroundColor;
        this.propertyValue = propertyValue;
    }

    public final int getBackgroundColor() {
        return backgroundColor;
    }

    public final int getDescriptionRes() {
        return descriptionRes;
    }

    public final int getLogoRes() {
        return logoRes;
    }

    public final String getPropertyValue() {
        return propertyValue;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnBoardingPage)) {
            return false;
        }
        OnBoardingPage other = (OnBoardingPage) o;
        if (titleRes != other.titleRes) {
            return false;
        }
        if (descriptionRes != other.descriptionRes) {
            return false;
        }
        if (logoRes != other.logoRes) {
            return false;
        }
        if (backgroundColor != other.backgroundColor) {
            return false;
        }
        // Null-tolerant comparison: two pages with null labels still count as equal here.
        if (!Intrinsics.areEqual(propertyValue, other.propertyValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain. With ids 1, 2, 3 and 4 it yields ((1*31+2)*31+3)*31+4 =
        // 31810, then 31810*31 = 986110 plus the label's hash. Real resource ids are large, so the
        // products wrap around silently as int overflow.
        return (((titleRes * 31 + descriptionRes) * 31 + logoRes) * 31 + backgroundColor) * 31 + propertyValue.hashCode();
    }

    @Override
    public String toString() {
        // The text uses the labels CountryPageConfig, titleResource, descriptionResource and
        // logoResource, not the field names, so searches in logs must use these labels.
        return "CountryPageConfig(titleResource=" + titleRes + ", descriptionResource=" + descriptionRes
                + ", logoResource=" + logoRes + ", backgroundColor=" + backgroundColor
                + ", propertyValue=" + propertyValue + ")";
    }
}
