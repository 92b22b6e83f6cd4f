/*
 * Generic closed result type: Idle and Loading are singletons, Success carries a value of any
 * type, and Failure carries a Throwable and an int error code. OutcomeMapperKt fills these from a
 * Result, passing the failure details through.
 */
package app.outcome;

import kotlin.jvm.internal.Intrinsics;

public abstract class Outcome {

    private Outcome() {
    }

    public static final class Idle extends Outcome {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class Loading extends Outcome {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    /**
     * The type parameter is erased, so equals compares only payloads. A Success<String> and a
     * Success<Object> holding equal strings are equal.
     */
    public static final class Success<T> extends Outcome {
        private final T data;

        public Success(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success<?> other = (Success<?>) o;
            return Intrinsics.areEqual(data, other.data);
        }

        @Override
        public int hashCode() {
            // 0 for a null payload, consistent with equals treating two null payloads as equal.
            return data == null ? 0 : data.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + data + ")";
        }
    }

    /**
     * Has no equals override, so two failures with the same exception and code compare by
     * identity.
     */
    public static final class Failure extends Outcome {
        private final Throwable exception;
        private final int errorCode;

        public Failure(Throwable exception, int errorCode) {
            this.exception = exception;
            this.errorCode = errorCode;
        }

        public Throwable getException() {
            return exception;
        }
    }
}
