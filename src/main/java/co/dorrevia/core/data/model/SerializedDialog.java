/*
 * Dialog component data whose title, message and button texts each come from localized labels when
 * available and otherwise from a plain string field, along with a dialog type.
 */
package co.dorrevia.core.data.model;

public class SerializedDialog extends AlbeVelComponent {

    private LocalizedLabels messages;
    private LocalizedLabels titles;
    private LocalizedLabels positiveButtonTexts;
    private LocalizedLabels negativeButtonTexts;
    private String message;
    private String negativeButtonText;
    private String positiveButtonText;
    private String title;
    private DialogType type;

    /**
     * Uses the localized text when the label set exists and yields non-null text; otherwise it
     * returns the plain message field, which may be null too. The three getters below follow the
     * same rule.
     */
    public String getMessage() {
        return messages != null && messages.getLocalizedText() != null
                ? messages.getLocalizedText()
                : message;
    }

    public String getNegativeButtonText() {
        return negativeButtonTexts != null && negativeButtonTexts.getLocalizedText() != null
                ? negativeButtonTexts.getLocalizedText()
                : negativeButtonText;
    }

    public String getPositiveButtonText() {
        return positiveButtonTexts != null && positiveButtonTexts.getLocalizedText() != null
                ? positiveButtonTexts.getLocalizedText()
                : positiveButtonText;
    }

    public String getTitle() {
        return titles != null && titles.getLocalizedText() != null
                ? titles.getLocalizedText()
                : title;
    }

    public DialogType getType() {
        return type;
    }
}
