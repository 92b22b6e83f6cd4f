/*
 * Closed set of states for an extension request: Idle and Loading are singletons, and Success
 * wraps a BaseScreenExtras value. The private constructor limits subclasses to the nested ones, so
 * a check over these three covers every case. ExtensionResultMapperKt builds these from a Result.
 */
package app.outcome;

import email.BaseScreenExtras;

import kotlin.jvm.internal.Intrinsics;

public abstract class ExtensionResult {

    private ExtensionResult() {
    }

    public static final class Idle extends ExtensionResult {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class Loading extends ExtensionResult {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Success extends ExtensionResult {
        private final BaseScreenExtras data;

        public Success(BaseScreenExtras data) {
            this.data = data;
        }

        public BaseScreenExtras getData() {
            return data;
        }

        /**
         * Only Success defines equality. Idle and Loading rely on identity, which works because
         * each has a single INSTANCE.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success other = (Success) o;
            return Intrinsics.areEqual(data, other.data);
        }

        @Override
        public int hashCode() {
            // A null payload hashes to 0, consistent with equals treating two null payloads as
            // equal.
            return data == null ? 0 : data.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + data + ")";
        }
    }
}
