/*
 * Declares one injection entry point whose target is an Android Context.
 */
package app.di3;

import android.content.Context;

public interface ContextInjector {
    void injectContext(Context context);
}
