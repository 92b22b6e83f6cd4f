/*
 * Hint for a form field: labels, a dependency name, and formats keyed by value.
 * getFieldHintByValue returns the localized text of the matching format.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import android.text.TextUtils;

import java.util.List;

public class FieldHint {

    private LocalizedLabels labels;
    private String dependency;
    private List<Format> formats;

    public String getDependency() {
        return dependency;
    }

    /**
     * Returns null for a null or empty value, when there are no formats, or when nothing matches.
     * If values repeat, the first format listed wins.
     */
    public String getFieldHintByValue(String hintValue) {
        if (!TextUtils.isEmpty(hintValue) && formats != null) {
            for (Format format : formats) {
                if (hintValue.equals(format.value)) {
                    return format.getLocalizedText();
                }
            }
        }

        return null;
    }

    public LocalizedLabels getLabels() {
        return labels;
    }

    class Format {

        private String value;
        private LocalizedLabels labels;

        public String getLocalizedText() {
            return labels == null ? null : labels.getLocalizedText();
        }

        public String getValue() {
            return value;
        }
    }


}
