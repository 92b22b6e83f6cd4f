package app.di;

import co.dorrevia.core.util.ScreenFactory;

import rs.d_2;
import rt.a_2;

/**
 * Stateless provider: the ScreenFactory comes from createTimeProvider on each call.
 */
public final class ProvideSettingsFactory implements a_2 {
    public static ScreenFactory provide(CoreUtilityModule$CoreUtilityModule coreUtilityModule) {
        ScreenFactory screenFactory = coreUtilityModule.createTimeProvider();
        d_2.d(screenFactory);
        return screenFactory;
    }
}
