/*
 * Static provider that returns CoreUtilityModule.createStorageAdapter's ViewHelper for a context.
 * The check rejects a null result.
 */
package app.di;

import android.content.Context;

import co.dorrevia.core.util.ViewHelper;

import dagger.internal.Preconditions;

public final class ProvideSessionFactory {
    public static ViewHelper provide(CoreUtilityModule coreUtilityModule, Context context) {
        ViewHelper viewHelper = coreUtilityModule.createStorageAdapter(context);
        Preconditions.checkNotNullFromProvides(viewHelper);
        return viewHelper;
    }
}
