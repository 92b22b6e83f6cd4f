package app.di;

import android.content.Context;

import co.dorrevia.core.util.ViewHelper;

import rs.d_2;
import rt.a_2;

/**
 * Stateless provider: the ViewHelper comes from createStorageAdapter on each call.
 */
public final class ProvideSessionFactory implements a_2 {
    public static ViewHelper provide(CoreUtilityModule$CoreUtilityModule coreUtilityModule, Context context) {
        ViewHelper viewHelper = coreUtilityModule.createStorageAdapter(context);
        d_2.d(viewHelper);
        return viewHelper;
    }
}
