/*
 * Dagger-style provider for the exception logger that delegates to
 * DataServiceFactory.createService, and checkNotNullFromProvides throws if the factory returns
 * null.
 */
package data2;

import android.content.Context;

import logging.ExceptionLogger;

import dagger.internal.Preconditions;

public final class DataServiceProvider {
    public static ExceptionLogger provideService(DataServiceFactory dataServiceFactory, Context applicationContext) {
        return Preconditions.checkNotNullFromProvides(dataServiceFactory.createService(applicationContext));
    }
}
