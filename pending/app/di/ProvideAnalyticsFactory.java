package app.di;

import co.dorrevia.core.util.ItemLookup;

import rs.d_2;
import rt.a_2;

/**
 * Stateless provider: each call gets its ItemLookup from createIdProvider.
 */
public final class ProvideAnalyticsFactory implements a_2 {
    public static ItemLookup provide(CoreUtilityModule$CoreUtilityModule coreUtilityModule) {
        ItemLookup itemLookup = coreUtilityModule.createIdProvider();
        d_2.d(itemLookup);
        return itemLookup;
    }
}
