/*
 * Models the PIN screen's states as a closed class tree: private constructors mean only the nested
 * classes can extend PinState or its four phase groups, Processing, Failure, Retry and Result.
 * Stateless states are singletons reached through INSTANCE, while Message, Error, Text and
 * Exception carry data and are created per use. None override equals, so two states match only
 * when they are the same object; compare payload states by type and getter, not by equals.
 */
package co.dorrevia.app.ui.pin;

/**
 * States of the PIN screen, grouped by phase.
 */
public abstract class PinState {

    /**
     * Private so no class outside PinState's body can subclass it, keeping the set of states
     * fixed.
     */
    private PinState() {}

    public static final class Initial extends PinState {
        public static final Initial INSTANCE = new Initial();

        private Initial() {}
    }

    public abstract static class Processing extends PinState {
        private Processing() {}

        public static final class Started extends Processing {
            public static final Started INSTANCE = new Started();

            private Started() {}
        }

        public static final class Completed extends Processing {
            public static final Completed INSTANCE = new Completed();

            private Completed() {}
        }

        /**
         * Carries a progress message; the string is stored as given, null included.
         */
        public static final class Message extends Processing {
            private final String message;

            public Message(String message) {
                this.message = message;
            }

            public final String getMessage() {
                return message;
            }
        }
    }

    public abstract static class Failure extends PinState {
        private Failure() {}

        public static final class Locked extends Failure {
            public static final Locked INSTANCE = new Locked();

            private Locked() {}
        }

        public static final class Timeout extends Failure {
            public static final Timeout INSTANCE = new Timeout();

            private Timeout() {}
        }

        /**
         * Inside Failure this name hides java.lang.Error, so refer to it elsewhere as
         * PinState.Failure.Error.
         */
        public static final class Error extends Failure {
            private final String message;

            public Error(String message) {
                this.message = message;
            }

            public final String getMessage() {
                return message;
            }
        }
    }

    public abstract static class Retry extends PinState {
        private Retry() {}

        public static final class Cancelled extends Retry {
            public static final Cancelled INSTANCE = new Cancelled();

            private Cancelled() {}
        }

        public static final class Dismissed extends Retry {
            public static final Dismissed INSTANCE = new Dismissed();

            private Dismissed() {}
        }

        /**
         * Inside Retry this name hides java.lang.Exception; it pairs the thrown cause with the
         * attempt count, which is stored without any range check.
         */
        public static final class Exception extends Retry {
            private final Throwable throwable;
            private final int attempt;

            public Exception(Throwable throwable, int attempt) {
                this.throwable = throwable;
                this.attempt = attempt;
            }

            public final int getAttempt() {
                return attempt;
            }

            public final Throwable getThrowable() {
                return throwable;
            }
        }
    }

    public abstract static class Result extends PinState {
        private Result() {}

        /**
         * Empty, Idle, Pending and Success each have one shared instance, so identity checks such
         * as state == Result.Success.INSTANCE hold.
         */
        public static final class Empty extends Result {
            public static final Empty INSTANCE = new Empty();

            private Empty() {}
        }

        public static final class Idle extends Result {
            public static final Idle INSTANCE = new Idle();

            private Idle() {}
        }

        public static final class Pending extends Result {
            public static final Pending INSTANCE = new Pending();

            private Pending() {}
        }

        public static final class Success extends Result {
            public static final Success INSTANCE = new Success();

            private Success() {}
        }

        /**
         * Final-result text; like Message it keeps the string unchecked.
         */
        public static final class Text extends Result {
            private final String message;

            public Text(String message) {
                this.message = message;
            }

            public final String getMessage() {
                return message;
            }
        }
    }
}
