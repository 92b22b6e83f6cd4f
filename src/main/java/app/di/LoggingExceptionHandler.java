/*
 * Handles coroutine exceptions that nothing else caught by logging them only, without rethrowing
 * or cancelling anything itself.
 */
package app.di;

import co.dorrevia.core.util.BranchLog;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class LoggingExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public LoggingExceptionHandler(@NotNull CoroutineExceptionHandler.Key key) {
        // Registering under CoroutineExceptionHandler.Key lets the coroutine machinery find this
        // element as the context's exception handler.
        super(key);
    }

    @Override
    public void handleException(@NotNull kotlin.coroutines.CoroutineContext context, @NotNull Throwable exception) {
        BranchLog.exception(CoroutineScopeProvider.class, exception);
    }
}
