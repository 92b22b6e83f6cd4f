/*
 * Hands out the Kotlin coroutine IO and Main dispatchers through instance methods, so they can be
 * supplied by injection.
 */
package app.coroutines.di;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherProvider {
    public final CoroutineDispatcher io() {
        return Dispatchers.getIO();
    }

    public final CoroutineDispatcher main() {
        return Dispatchers.getMain();
    }
}
