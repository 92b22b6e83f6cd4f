/*
 * Two string helpers for the email screens: one turns a style name into a spotlight icon, and the
 * other checks an address against Android's email pattern.
 */
package app.routes;

import android.util.Patterns;

import co.dorrevia.core.data.model.SerializedCardWithSpotlight;

import kotlin.jvm.internal.Intrinsics;

public final class EmailValidationKt {

    /**
     * Maps a style name to a spotlight icon, or null if the style is unknown.
     */
    public static final SerializedCardWithSpotlight.Spotlight.Icon toSpotlightIcon(String self) {
        Intrinsics.checkNotNullParameter(self, "<this>");
        SerializedCardWithSpotlight.Spotlight.Icon.Style style = SerializedCardWithSpotlight.Spotlight.Icon.Style.Companion.fromString(self);
        if (style != null) {
            // Only the style is filled in; the other three icon fields stay null.
            return new SerializedCardWithSpotlight.Spotlight.Icon(style, null, null, null);
        }
        return null;
    }

    public static final boolean isValidEmail(String email) {
        return !(email == null || email.length() == 0)
                && Patterns.EMAIL_ADDRESS.matcher(String.valueOf(email)).matches();
    }
}
