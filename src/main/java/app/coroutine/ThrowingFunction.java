/*
 * A DataStore corruption handler that rethrows the CorruptionException it receives, so the failed
 * read surfaces to whoever awaited the data rather than being replaced.
 */
package app.coroutine;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;

public final class ThrowingFunction<T> implements CorruptionHandler<T> {

    @Override
    public Object handleCorruption(CorruptionException error,
                         Continuation<? super T> continuation) {
        // sneakyThrow never returns; the throw in front of it only lets the method end in a throw
        // statement.
        throw sneakyThrow(error);
    }

    // Rethrows the error without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
