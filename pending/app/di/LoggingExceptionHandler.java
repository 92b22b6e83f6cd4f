package app.di;

import co.dorrevia.core.util.AppLog;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Uncaught coroutine exceptions that reach this handler are only logged, never rethrown.
 */
public final class LoggingExceptionHandler extends vt.a_2 implements CoroutineExceptionHandler {
    public LoggingExceptionHandler(@NotNull CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(@NotNull vt.g_2 context, @NotNull Throwable exception) {
        // Logged under the CoroutineScopeProvider class, not this class.
        AppLog.exception(CoroutineScopeProvider.class, exception);
    }
}
