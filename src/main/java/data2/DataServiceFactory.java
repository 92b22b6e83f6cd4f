/*
 * Builds the app's exception logger: createService rejects a null application context and returns
 * a new CompositeLogger wrapped around that context.
 */
package data2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import logging.CompositeLogger;
import logging.ExceptionLogger;

public final class DataServiceFactory {
    public final ExceptionLogger createService(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        return new CompositeLogger(applicationContext, null, 2, null);
    }
}
