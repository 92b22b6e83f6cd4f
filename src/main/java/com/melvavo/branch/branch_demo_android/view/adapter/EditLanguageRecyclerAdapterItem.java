package com.melvavo.branch.branch_demo_android.view.adapter;

/**
 * Custom item for {@link EditLanguageRecyclerAdapter}: a language's display name, its code and
 * whether it is the one chosen.
 */
public class EditLanguageRecyclerAdapterItem {

    private final String title;
    private final String languageCode;
    private boolean selected;

    public EditLanguageRecyclerAdapterItem(String title, String languageCode, boolean selected) {
        this.title = title;
        this.languageCode = languageCode;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
