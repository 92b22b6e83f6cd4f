package app.di;

import android.content.Context;

import co.dorrevia.core.util.NavigationHandler;

import rs.d_2;
import rt.a_2;

/**
 * Stateless provider: each call gets its NavigationHandler from createDeviceHelper on the given
 * module.
 */
public final class ProvideCoreUtilFactory implements a_2 {
    public static NavigationHandler provide(CoreUtilityModule$CoreUtilityModule coreUtilityModule, Context context) {
        NavigationHandler navigationHandler = coreUtilityModule.createDeviceHelper(context);
        d_2.d(navigationHandler);
        return navigationHandler;
    }
}
