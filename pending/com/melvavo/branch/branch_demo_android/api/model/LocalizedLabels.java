/*
 * A list of LocalizedLabel entries that picks the one to show for a language code. getLabel does
 * the matching and fallback, and the other methods feed it the device's default language.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class LocalizedLabels extends ArrayList<LocalizedLabel> {
    /**
     * Returns the first label whose locale equals the argument, and locale must not be null. With
     * no match it returns the fallback, which starts as the first label and is replaced by each
     * later label tagged en. For labels fr, en, sw and locale de, the fallback goes from fr to en,
     * so en is returned. An empty list gives null.
     */
    public LocalizedLabel getLabel(String locale) {
        LocalizedLabel result = null;
        LocalizedLabel fallback = null;

        Iterator<LocalizedLabel> iterator = iterator();
        while (iterator.hasNext()) {
            LocalizedLabel label = iterator.next();

            boolean isFallbackLabel = fallback == null || "en".equals(label.getLocale());
            if (isFallbackLabel) {
                fallback = label;
            }

            boolean matchesLocale = locale.equals(label.getLocale());
            if (matchesLocale) {
                result = label;
                break;
            }
        }

        return result == null ? fallback : result;
    }

    /**
     * Passes the default locale's language code, such as fr. A label stored under a longer tag
     * such as fr_FR does not match exactly and goes to the fallback.
     */
    public LocalizedLabel getLabelForCurrentLocale() {
        return getLabel(Locale.getDefault().getLanguage());
    }

    public String getLocalizedText() {
        LocalizedLabel label = getLabelForCurrentLocale();
        return label != null ? label.getText() : null;
    }

    /**
     * True when a current-locale label exists and its link is neither null nor empty.
     */
    public boolean hasLink() {
        return getLabelForCurrentLocale() != null && !TextUtils.isEmpty(getLabelForCurrentLocale().getLink());
    }
}
