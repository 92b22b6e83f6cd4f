package resource;

import java.util.LinkedHashMap;

public class LanguageNames {
    /**
     * LinkedHashMap keeps insertion order, so iteration follows the puts below.
     */
    public static final LinkedHashMap<String, String> languageNames = new LinkedHashMap<>();

    static {
        languageNames.put("en", "English");
        languageNames.put("hi", "हिंदी / Hindi");
        languageNames.put("sw", "Kiswahili");
    }
}
