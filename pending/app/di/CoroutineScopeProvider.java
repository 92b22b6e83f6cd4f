package app.di;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.e1_2;
import kotlinx.coroutines.p0_2;
import kotlinx.coroutines.y2_2;

import org.jetbrains.annotations.NotNull;

/**
 * Builds coroutine scopes. All scopes from one provider share a single exception handler instance.
 */
public final class CoroutineScopeProvider {
    private final CoroutineExceptionHandler exceptionHandler;

    public CoroutineScopeProvider() {
        exceptionHandler = new LoggingExceptionHandler(CoroutineExceptionHandler.Key);
    }

    @NotNull
    public final CoroutineScope createScope() {
        return p0_2.a(y2_2.b(null, 1, null)
                .plus(e1_2.b())
                .plus(exceptionHandler));
    }
}
