/*
 * Supplies the Main dispatcher from a DispatcherProvider, and Dagger's provides-check throws
 * rather than pass a null dispatcher on.
 */
package app.coroutines.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class MainDispatcherModule {

    public static CoroutineDispatcher provideMainDispatcher(DispatcherProvider dispatcherProvider) {
        return Preconditions.checkNotNullFromProvides(dispatcherProvider.main());
    }
}
