/*
 * Supplies the IO dispatcher from a DispatcherProvider, and Dagger's provides-check throws if that
 * dispatcher comes back null.
 */
package app.coroutines.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class IoDispatcherModule {

    public static CoroutineDispatcher provideIoDispatcher(DispatcherProvider dispatcherProvider) {
        return Preconditions.checkNotNullFromProvides(dispatcherProvider.io());
    }
}
