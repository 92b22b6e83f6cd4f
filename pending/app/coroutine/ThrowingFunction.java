package app.coroutine;

import app.errors.AppError;
import app.errors.ErrorHandler;

import kotlin.coroutines.Continuation;

/**
 * Error handler that rethrows the given error unchanged, so invoke never returns normally.
 */
public final class ThrowingFunction<T> implements ErrorHandler<T> {

    @Override
    public Object invoke(AppError error,
                         Continuation<? super T> continuation) {
        throw sneakyThrow(error);
    }

    // Rethrows the error without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The unchecked cast lets the original error type reach the caller undeclared.
        throw (E) thrown;
    }
}
