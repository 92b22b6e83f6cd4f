package app.coroutine;

import app.errors.AppError;
import app.errors.ErrorHandler;

import kotlin.coroutines.Continuation;

/**
 * Error handler that ignores the error and always returns null.
 */
public final class NoOpFunction<T> implements ErrorHandler<T> {

    @Override
    public Object invoke(AppError error,
                         Continuation<? super T> callback) {
        return null;
    }
}
