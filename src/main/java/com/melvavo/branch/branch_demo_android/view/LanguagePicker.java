/*
 * Gets and sets a selected language code string.
 */
package com.melvavo.branch.branch_demo_android.view;

public interface LanguagePicker {
    String getSelectedLanguageCode();
    void setSelectedLanguageCode(String languageCode);
}
