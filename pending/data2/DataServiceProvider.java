package data2;

import android.content.Context;

import logging.ExceptionLogger;

import rs.d_2;

public final class DataServiceProvider implements rt.a_2 {
    public static ExceptionLogger provideService(DataServiceFactory dataServiceFactory, Context applicationContext) {
        // Creates a new logger through the factory on every call.
        return d_2.d(dataServiceFactory.createService(applicationContext));
    }
}
