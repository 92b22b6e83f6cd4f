package com.melvavo.branch.branch_demo_android;

import android.content.Context;

/**
 * A screen whose texts follow the chosen language. updateText gets a context already set to that
 * language and refreshes the texts from it.
 */
public interface LanguageSelectionListener {
    void updateText(Context context);
}
