/*
 * Adapts a Kotlin Continuation into two callbacks: a success value goes to onSuccess and a
 * failure's exception goes to onError. Subclasses choose the coroutine context at construction.
 * The no-argument constructor and the mask constructor fall back to the main dispatcher. The
 * single-context constructor requires a non-null context. That context is returned unchanged by
 * getContext for the continuation's lifetime.
 */
package app.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import kotlin.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ResultContinuation<T> implements Continuation<T> {
    private final CoroutineContext context;

    // Bit 0 of mask selects the default coroutine context.
    public ResultContinuation(CoroutineContext coroutineContext, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 ignores coroutineContext and uses Dispatchers.getMain(), while mask 0
        // forwards coroutineContext, which must then be non-null or the next constructor throws.
        this((mask & 0x1) != 0 ? Dispatchers.getMain() : coroutineContext);
    }
    public ResultContinuation(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        context = coroutineContext;
    }

    public abstract void onSuccess(T param1);

    public abstract void onError(Throwable param1);

    public ResultContinuation() {
        // Passes mask 1, so the null context is never used and the main dispatcher is chosen.
        this(null, 1, null);
    }

    @Override
    public CoroutineContext getContext() { return this.context; }

    @Override
    public void resumeWith(Object object) {
        // A Result.Failure carries the exception, and any other value, including null, is treated
        // as the success value and cast to T unchecked.
        Throwable throwable = object instanceof Result.Failure ? ((Result.Failure) object).exception : null;
        if (throwable == null) {
            onSuccess((T) object);
        } else {
            onError(throwable);
        }
    }
}
