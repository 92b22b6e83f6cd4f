package resource;

import java.util.LinkedHashMap;

public class LanguageNames {
    /**
     * LinkedHashMap keeps insertion order, so iteration follows the puts below.
     */
    public static final LinkedHashMap<String, String> languageNames = new LinkedHashMap<>();
    /**
     * The same map, under the names the welcome screens read: language code to display name.
     */
    public static final LinkedHashMap<String, String> LANGUAGES = languageNames;
    public static final LinkedHashMap<String, String> BY_LOCALE = languageNames;

    static {
        languageNames.put("en", "English");
        languageNames.put("hi", "हिंदी / Hindi");
        languageNames.put("sw", "Kiswahili");
    }
}
