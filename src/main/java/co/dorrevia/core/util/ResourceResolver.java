/*
 * Resolves color and string resource ids against the context given at construction, using
 * ContextCompat for colors so the lookup works across API levels.
 */
package co.dorrevia.core.util;

import android.content.Context;

public final class ResourceResolver {

    private final Context context;

    public ResourceResolver(Context context) {
        this.context = context;
    }

    public final int getColor(int argbResId) {
        return androidx.core.content.ContextCompat.getColor(context, argbResId);
    }

    public final String getString(int stringResId) {
        String string = context.getString(stringResId);
        return string;
    }
}
