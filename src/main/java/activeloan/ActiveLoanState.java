/*
 * Represents the states of the active-loan screen as nested subclasses of one abstract type. Idle
 * and Loading are stateless singletons. Loaded, LateLoan and DefaultedLoan each carry the loaded
 * ActiveLoanDetails, and Failure carries an error message. ActiveLoanStateMappingKt produces these
 * states from a Result, and the data-carrying classes compare by value, so two states holding
 * equal details are equal.
 */
package activeloan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.loan.ActiveLoanDetails;

public abstract class ActiveLoanState {

    /**
     * Single shared instance; compare it with == or instanceof, since it holds no value.
     */
    public static final class Idle extends ActiveLoanState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    /**
     * Also a singleton; the mapper uses it when the failure is a NoActiveLoanException.
     */
    public static final class Loading extends ActiveLoanState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    /**
     * A loan that is neither late nor defaulted, as the mapper decides.
     */
    public static final class Loaded extends ActiveLoanState {
        private final ActiveLoanDetails activeLoanDetails;

        public Loaded(ActiveLoanDetails activeLoanDetails) {
            super(null);
            // Rejects null details with an exception, so getActiveLoanDetails never returns null.
            Intrinsics.checkNotNullParameter(activeLoanDetails, "activeLoanDetails");
            this.activeLoanDetails = activeLoanDetails;
        }

        public final ActiveLoanDetails getActiveLoanDetails() {
            return this.activeLoanDetails;
        }

        /**
         * Equal only to another Loaded with equal details; a LateLoan holding the same details is
         * not equal because of the type check.
         */
        @Override
        public boolean equals(Object object) {
            if(this == object) {
                return true;
            }
            if(!(object instanceof Loaded)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.activeLoanDetails, ((Loaded)object).activeLoanDetails)) {
                return false;
            }
            return true;
        }

        /**
         * Hashes the details alone, matching equals. A Loaded and a LateLoan with the same details
         * therefore share a hash but still differ by equals.
         */
        @Override
        public int hashCode() {
            return this.activeLoanDetails.hashCode();
        }

        @Override
        public String toString() {
            return "Loaded(activeLoanDetails=" + this.activeLoanDetails + ')';
        }
    }

    /**
     * Late but not defaulted; same value semantics as Loaded.
     */
    public static final class LateLoan extends ActiveLoanState {
        private final ActiveLoanDetails activeLoanDetails;

        public LateLoan(ActiveLoanDetails activeLoanDetails) {
            super(null);
            Intrinsics.checkNotNullParameter(activeLoanDetails, "activeLoanDetails");
            this.activeLoanDetails = activeLoanDetails;
        }

        public final ActiveLoanDetails getActiveLoanDetails() {
            return this.activeLoanDetails;
        }

        @Override
        public boolean equals(Object object) {
            if(this == object) {
                return true;
            }
            if(!(object instanceof LateLoan)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.activeLoanDetails, ((LateLoan)object).activeLoanDetails)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.activeLoanDetails.hashCode();
        }

        @Override
        public String toString() {
            return "LateLoan(activeLoanDetails=" + this.activeLoanDetails + ')';
        }
    }

    /**
     * Defaulted loan; the mapper picks this before LateLoan even when the loan is also late.
     */
    public static final class DefaultedLoan extends ActiveLoanState {
        private final ActiveLoanDetails activeLoanDetails;

        public DefaultedLoan(ActiveLoanDetails activeLoanDetails) {
            super(null);
            Intrinsics.checkNotNullParameter(activeLoanDetails, "activeLoanDetails");
            this.activeLoanDetails = activeLoanDetails;
        }

        public final ActiveLoanDetails getActiveLoanDetails() {
            return this.activeLoanDetails;
        }

        @Override
        public boolean equals(Object object) {
            if(this == object) {
                return true;
            }
            if(!(object instanceof DefaultedLoan)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.activeLoanDetails, ((DefaultedLoan)object).activeLoanDetails)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.activeLoanDetails.hashCode();
        }

        @Override
        public String toString() {
            return "DefaultedLoan(activeLoanDetails=" + this.activeLoanDetails + ')';
        }
    }

    /**
     * Carries a non-null message; the mapper substitutes an empty string when the throwable has
     * none.
     */
    public static final class Failure extends ActiveLoanState {
        /**
         * No accessor is declared, so the message is readable only through toString.
         */
        private final String errorMessage;

        public Failure(String errorMessage) {
            super(null);
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            this.errorMessage = errorMessage;
        }

        @Override
        public boolean equals(Object object) {
            if(this == object) {
                return true;
            }
            if(!(object instanceof Failure)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.errorMessage, ((Failure)object).errorMessage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.errorMessage.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(errorMessage=" + this.errorMessage + ')';
        }
    }

    /**
     * Every subclass goes through the marker constructor, which just delegates here.
     */
    private ActiveLoanState() {
    }

    public ActiveLoanState(DefaultConstructorMarker marker) {
        this();
    }
}
