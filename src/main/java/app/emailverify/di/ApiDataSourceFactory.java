/*
 * Supplies a UserAccountSource built by DataSourceModule from a UserAccountApi, throwing if the
 * module returns null.
 */
package app.emailverify.di;

import app.auth.UserAccountSource;
import app.network.api.UserAccountApi;

import dagger.internal.Preconditions;


public final class ApiDataSourceFactory {

    public static UserAccountSource provideUserAccountSource(UserAccountApi api) {
        return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideUserAccountSource(api));
    }
}
