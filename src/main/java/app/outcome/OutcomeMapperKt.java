/*
 * Maps each Result subtype to the matching Outcome: Empty to Idle, Failure to Failure with its
 * throwable and error code, and Success to Success.
 */
package app.outcome;

import kotlin.NoWhenBranchMatchedException;

import resource.Result;

public final class OutcomeMapperKt {

    public static <T> Outcome toOutcome(Result<? extends T> result) {
        Outcome outcome;
        if (result instanceof Result.Empty) {
            outcome = Outcome.Idle.INSTANCE;
        } else if (result instanceof Result.Failure) {
            Result.Failure failure = (Result.Failure) result;
            outcome = new Outcome.Failure(failure.getThrowable(), failure.getErrorCode());
        } else if (result instanceof Result.Success) {
            Object value = ((Result.Success) result).getData();
            // A null payload still yields Success(null), never Idle.
            outcome = value != null ? new Outcome.Success<>(value) : new Outcome.Success<>(null);
        } else {
            // A null result, or any subtype other than the three checked, ends here with
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        return outcome;
    }
}
