/*
 * A DataStore corruption handler that, for any corruption, returns null at once as its result,
 * without suspending and without inspecting the error.
 */
package app.coroutine;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;

public final class NoOpFunction<T> implements CorruptionHandler<T> {

    @Override
    public Object handleCorruption(CorruptionException error,
                         Continuation<? super T> callback) {
        return null;
    }
}
