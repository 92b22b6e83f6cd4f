/*
 * Static provider that returns the NavigationHandler CoreUtilityModule.createDeviceHelper builds
 * for the given context. A null result throws instead of being returned.
 */
package app.di;

import android.content.Context;

import co.dorrevia.core.util.NavigationHandler;

import dagger.internal.Preconditions;

public final class ProvideCoreUtilFactory {
    public static NavigationHandler provide(CoreUtilityModule coreUtilityModule, Context context) {
        NavigationHandler navigationHandler = coreUtilityModule.createDeviceHelper(context);
        Preconditions.checkNotNullFromProvides(navigationHandler);
        return navigationHandler;
    }
}
