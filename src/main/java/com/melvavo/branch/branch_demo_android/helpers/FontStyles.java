package com.melvavo.branch.branch_demo_android.helpers;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Resolves the font names that server labels carry to the app's bundled fonts.
 */
public final class FontStyles {

    private FontStyles() {
    }

    /**
     * Only "font_bold" and "font_medium" pick other fonts. Any other value, including null, gives
     * the regular font.
     */
    public static Typeface getTypeface(Context context, String font) {
        return ResourcesCompat.getFont(context, "font_bold".equals(font) ? R.font.bold
                : "font_medium".equals(font) ? R.font.medium : R.font.regular);
    }
}
