/*
 * A list of the same text in several languages that picks one entry by language code. getLabel
 * scans once, keeping a fallback; the other methods call it with "en" or with the device's default
 * language.
 */
package co.dorrevia.core.data.model;

import java.util.ArrayList;
import java.util.Locale;

public class LocalizedLabels extends ArrayList<LocalizedLabel> {
    /**
     * getLabel falls back to the first entry when no "en" entry exists, so this can return text in
     * another language; it returns null only for an empty list.
     */
    public String getEnglishLabel() {
        LocalizedLabel label = getLabel("en");
        return label != null ? label.getText() : null;
    }

    // Falls back to the English label, or else the first one
    public LocalizedLabel getLabel(String locale) {
        LocalizedLabel match = null;
        LocalizedLabel fallback = null;
        for (LocalizedLabel label : this) {
            if (fallback == null || "en".equals(label.getLocale())) {
                fallback = label;
            }
            if (locale.equals(label.getLocale())) {
                match = label;
                break;
            }
        }
        return match == null ? fallback : match;
    }

    public String getLocalizedText() {
        LocalizedLabel labelForCurrentLocale = getLabelForCurrentLocale();
        return labelForCurrentLocale != null ? labelForCurrentLocale.getText() : null;
    }

    /**
     * Uses only the language part of Locale.getDefault(), so country variants of a language map to
     * the same label.
     */
    public LocalizedLabel getLabelForCurrentLocale() {
        return getLabel(Locale.getDefault().getLanguage());
    }
}
