/*
 * Static provider that returns the ItemLookup from CoreUtilityModule.createIdProvider and throws
 * if that result is null.
 */
package app.di;

import co.dorrevia.core.util.ItemLookup;

import dagger.internal.Preconditions;

public final class ProvideAnalyticsFactory {
    public static ItemLookup provide(CoreUtilityModule coreUtilityModule) {
        ItemLookup itemLookup = coreUtilityModule.createIdProvider();
        Preconditions.checkNotNullFromProvides(itemLookup);
        return itemLookup;
    }
}
