package app.coroutines.di;

import kotlinx.coroutines.k0_2;

import rs.d_2;

public final class MainDispatcherModule implements rt.a_2 {

    /**
     * Supplies the dispatcher returned by the provider's main method.
     */
    public static k0_2 provideMainDispatcher(DispatcherProvider dispatcherProvider) {
        return d_2.d(dispatcherProvider.main());
    }
}
