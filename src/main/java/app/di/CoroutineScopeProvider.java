/*
 * Makes a coroutine scope that runs on the main dispatcher under a supervisor job, with a handler
 * that logs uncaught exceptions.
 */
package app.di;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import org.jetbrains.annotations.NotNull;

public final class CoroutineScopeProvider {
    private final CoroutineExceptionHandler exceptionHandler;

    public CoroutineScopeProvider() {
        exceptionHandler = new LoggingExceptionHandler(CoroutineExceptionHandler.Key);
    }

    @NotNull
    public final CoroutineScope createScope() {
        // A parentless SupervisorJob lets a failing child end without cancelling its siblings or
        // the scope; each call makes a new scope that shares the one handler.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)
                .plus(Dispatchers.getMain())
                .plus(exceptionHandler));
    }
}
