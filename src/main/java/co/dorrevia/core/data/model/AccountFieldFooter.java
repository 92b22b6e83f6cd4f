/*
 * Footer shown under an account field, made of localized messages, an image path and a button
 * action.
 */
package co.dorrevia.core.data.model;

import android.text.TextUtils;

@SuppressWarnings("ALL")
public class AccountFieldFooter {

    private LocalizedLabels messages;

    private String imagePath;

    private ButtonAction action;

    /**
     * True when both the localized message and the image path are null or empty; a button action
     * alone does not make the footer count as non-empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(getMessage())
                && TextUtils.isEmpty(imagePath);
    }

    public ButtonAction getButtonAction() {
        return action;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getMessage() {
        return messages != null ? messages.getLocalizedText() : null;
    }

    public LocalizedLabel getMessageLabel() {
        return messages != null ? messages.getLabelForCurrentLocale() : null;
    }
}
