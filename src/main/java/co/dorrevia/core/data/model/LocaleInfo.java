/*
 * Carries a language and country pair and turns it into a java.util.Locale on request.
 */
package co.dorrevia.core.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleInfo {
    private final String country;
    private final String language;

    /**
     * Both arguments go through Kotlin's null check, so passing null for either throws instead of
     * storing it.
     */
    public LocaleInfo(String language, String country) {
        Intrinsics.checkParameterIsNotNull(language, "language");
        Intrinsics.checkParameterIsNotNull(country, "country");
        this.language = language;
        this.country = country;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getLanguage() {
        return this.language;
    }

    /**
     * Builds a new Locale on every call from the two stored codes, so callers never share one
     * instance.
     */
    public final Locale getSystemLocale() {
        return new Locale(this.language, this.country);
    }
}
