/*
 * Adapts Java callbacks to Kotlin continuations. fromCallback wraps a Callback so that a success
 * reaches onValue and a failure reaches onError. empty returns a continuation that discards both
 * outcomes. Both work by overriding the onSuccess and onError hooks of ResultContinuation, and
 * deliver covers suspend calls that finish without suspending.
 */
package app.callback;

import app.coroutines.ResultContinuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class Subscribers<T> extends ResultContinuation<T> {

    public static interface Callback<T> {
        public abstract void onValue(T value);
        /**
         * This default does nothing, so a callback that implements only onValue drops its errors.
         */
        public default void onError(Throwable error) { }
    }

    static class EmptySubscriber<T> extends Subscribers<T> {

        public EmptySubscriber() { }

        @Override
        public void onSuccess(T value) { }

        @Override
        public void onError(Throwable error) { }
    }

    /**
     * Forwards each outcome to the wrapped callback. No null check is made, so the callback must
     * be set.
     */
    static class CallbackSubscriber<T> extends EmptySubscriber<T> {
        private final Callback<T> callback;

        public CallbackSubscriber(Callback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(T value) {
            callback.onValue(value);
        }

        @Override
        public void onError(Throwable error) {
            callback.onError(error);
        }
    }

    public static <T> Continuation<T> fromCallback(final Callback<T> callback) {
        return new CallbackSubscriber<T>(callback);
    }

    public static <T> Continuation<T> empty() {
        return new EmptySubscriber<T>();
    }

    /**
     * A suspend function called from Java that finishes without suspending returns its value and leaves the
     * continuation alone; this hands that value on, so the continuation hears of every outcome.
     */
    public static <T> void deliver(Object returned, Continuation<T> continuation) {
        if (returned != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            continuation.resumeWith(returned);
        }
    }
}
