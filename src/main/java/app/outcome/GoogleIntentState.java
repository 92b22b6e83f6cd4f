/*
 * States of a flow that yields an IntentSender, as a closed hierarchy. Idle, Loading, Success and
 * Failure are singletons compared by identity. GoogleIntent carries the sender to launch, and
 * DeepLink carries a URL string. The private constructor keeps the nested classes as the only
 * cases.
 */
package app.outcome;

import android.content.IntentSender;

import kotlin.jvm.internal.Intrinsics;

public abstract class GoogleIntentState {

    private GoogleIntentState() {
    }

    public static final class Idle extends GoogleIntentState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class Loading extends GoogleIntentState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    /**
     * hashCode calls intentSender.hashCode() without a null check, so a null sender throws there
     * even though equals accepts it.
     */
    public static final class GoogleIntent extends GoogleIntentState {
        private final IntentSender intentSender;

        public GoogleIntent(IntentSender intentSender) {
            this.intentSender = intentSender;
        }

        public IntentSender getIntentSender() {
            return intentSender;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GoogleIntent)) {
                return false;
            }
            GoogleIntent other = (GoogleIntent) o;
            return Intrinsics.areEqual(intentSender, other.intentSender);
        }

        @Override
        public int hashCode() {
            return intentSender.hashCode();
        }

        @Override
        public String toString() {
            return "GoogleIntent(intentSender=" + intentSender + ")";
        }
    }

    /**
     * The Google credential was read and accepted; nothing else is carried.
     */
    public static final class Success extends GoogleIntentState {
        public static final Success INSTANCE = new Success();

        private Success() {
        }
    }

    public static final class Failure extends GoogleIntentState {
        public static final Failure INSTANCE = new Failure();

        private Failure() {
        }
    }

    /**
     * No equals is defined here, so two DeepLink objects with the same URL are different objects
     * for equality and hashing.
     */
    public static final class DeepLink extends GoogleIntentState {
        private final String url;

        public DeepLink(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
