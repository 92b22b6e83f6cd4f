/*
 * Static provider that returns the ScreenFactory from CoreUtilityModule.createTimeProvider and
 * rejects a null result.
 */
package app.di;

import co.dorrevia.core.util.ScreenFactory;

import dagger.internal.Preconditions;

public final class ProvideSettingsFactory {
    public static ScreenFactory provide(CoreUtilityModule coreUtilityModule) {
        ScreenFactory screenFactory = coreUtilityModule.createTimeProvider();
        Preconditions.checkNotNullFromProvides(screenFactory);
        return screenFactory;
    }
}
