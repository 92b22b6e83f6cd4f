/*
 * Holds a footer made of optional localized message labels and an image path. The message getters
 * return null when no labels are set.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import android.text.TextUtils;

public class AccountFieldFooter {
    private LocalizedLabels messages;
    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public LocalizedLabel getMessageLabel() {
        return messages != null ? messages.getLabelForCurrentLocale() : null;
    }

    public String getMessage() {
        return messages != null ? messages.getLocalizedText() : null;
    }

    /**
     * Empty only when both the resolved message and the image path are null or zero-length.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(getMessage()) && TextUtils.isEmpty(imagePath);
    }
}
