package resource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The private constructor lets only the nested Success, Failure and Empty extend Result.
 */
public abstract class Result<T> {

    private Result() {
    }

    public static final class Success<T> extends Result<T> {

        private final T data;

        public Success(T data) {
            super();
            this.data = data;
        }

        public final T getData() {
            return data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success<?> success = (Success<?>) obj;
            // areEqual is null-safe, so two Success with null data are equal.
            return Intrinsics.areEqual(data, success.data);
        }

        @Override
        public int hashCode() {
            T t = data;
            // Null data hashes to 0, which matches equals.
            return t == null ? 0 : t.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + data + ")";
        }
    }

    public static final class Failure<T> extends Result<T> {

        private final int errorCode;
        private final Throwable throwable;

        /**
         * When bit 2 of mask is set, errorCode was omitted and becomes 0. The marker is ignored.
         */
        public Failure(Throwable throwable, int errorCode, int mask, DefaultConstructorMarker marker) {
            this(throwable, (mask & 2) != 0 ? 0 : errorCode);
        }

        public Failure(Throwable throwable) {
            this(throwable, 0);
        }

        public Failure(Throwable throwable, int errorCode) {
            super();
            // A null throwable throws here, so getThrowable never returns null.
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
            this.errorCode = errorCode;
        }

        public final int getErrorCode() {
            return errorCode;
        }

        public final Throwable getThrowable() {
            return throwable;
        }

        public final Throwable getException() {
            return throwable;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure<?> failure = (Failure<?>) obj;
            return Intrinsics.areEqual(throwable, failure.throwable) && errorCode == failure.errorCode;
        }

        @Override
        public int hashCode() {
            // Combines both fields that equals compares.
            return (throwable.hashCode() * 31) + errorCode;
        }

        @Override
        public String toString() {
            return "Failure(throwable=" + throwable + ", errorCode=" + errorCode + ")";
        }
    }

    /**
     * Single instance with no equals override, so comparing by identity is enough.
     */
    public static final class Loading extends Result {

        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super();
        }
    }

    public static final class Empty extends Result {

        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super();
        }
    }
}
