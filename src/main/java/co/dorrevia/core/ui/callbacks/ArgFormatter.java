package co.dorrevia.core.ui.callbacks;

/**
 * An activity told when the user picks a language, with the picked language code.
 */
public interface ArgFormatter {
    void onLanguageSelected(String languageCode);
}
